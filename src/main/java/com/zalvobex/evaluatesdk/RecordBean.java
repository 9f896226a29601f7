/*
 * Carries one sentence between the page and the app. The page supplies the ids, the audio path,
 * the type and the per-word items, which have getters only. The app writes back the sentence,
 * duration, score and word results, which have setters. finalScore, recordTime and status have
 * setters but no getters, so Java code only writes them.
 */
package com.zalvobex.evaluatesdk;

import java.util.List;

/** A sentence the page asks to record or play, and its scores (JSON between page and app). */
public class RecordBean {

    private String audioPath;
    private String bookId;
    private String unitId;
    private String questionId;
    private String sentenceId;
    private String type;
    private String sentence;
    private float duration;
    private int score;
    private int finalScore;
    private int recordTime;
    private int status;
    /**
     * Per-word parts of the sentence, each with its own text, audio path and duration. These are
     * read and never set here.
     */
    private List<WordItem> wordItems;
    /**
     * Per-word scores, one word and one int score each, filled through the setters.
     */
    private List<WordResult> wordResults;

    /**
     * A per-word entry with getters only, so its values come only from deserialized data.
     */
    public static class WordItem {
        private String audioPath;
        private String text;
        private float duration;

        public String getAudioPath() {
            return audioPath;
        }

        public String getText() {
            return text;
        }

        public float getDuration() {
            return duration;
        }
    }

    /**
     * A per-word result built through its setters and then attached with setWordResults.
     */
    public static class WordResult {
        private String word;
        private int score;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getBookId() {
        return bookId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSentenceId() {
        return sentenceId;
    }

    public String getType() {
        return type;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * The app can set finalScore but no getter exists to read it back.
     */
    public void setFinalScore(int finalScore) {
        this.finalScore = finalScore;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<WordItem> getWordItems() {
        return wordItems;
    }

    public List<WordResult> getWordResults() {
        return wordResults;
    }

    public void setWordResults(List<WordResult> wordResults) {
        this.wordResults = wordResults;
    }
}
