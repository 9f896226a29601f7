/*
 * Holds one recording's result: the sentence and its cut results, the book, unit, sentence and
 * question ids, a type, a score and the evaluation SDK's per-word results. Only setters are
 * declared, so the private fields are filled through them and read by whatever maps the object.
 */
package com.hw.hanvonpentech;

import com.zalvobex.evaluatesdk.RecordBean;

import java.util.List;

/** The result of a recording sent to the page (EndRecord). */
public class EndRecordBean {
    private List<String> cutResults;
    private String sentence;
    private String bookId;
    private String unitId;
    private String type;
    private String sentenceId;
    private String questionId;
    /**
     * Stays 0 until setScore is called.
     */
    private int score;
    /**
     * The element type comes from the evaluation SDK's RecordBean.
     */
    private List<RecordBean.WordResult> wordResults;

    public void setCutResults(List<String> cutResults) {
        this.cutResults = cutResults;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSentenceId(String sentenceId) {
        this.sentenceId = sentenceId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setWordResults(List<RecordBean.WordResult> wordResults) {
        this.wordResults = wordResults;
    }
}
