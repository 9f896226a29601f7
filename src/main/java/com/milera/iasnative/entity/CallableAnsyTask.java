/*
 * Wraps one scoring request so it can run as a Callable, for example on an executor; the
 * constructor only stores the image, exercise, answer, mark and recognizer, and call hands them
 * unchanged to the recognizer.
 */
package com.milera.iasnative.entity;

import com.hw.hanvonpentech.AnswerSheetRecognizer;

import java.util.concurrent.Callable;

import org.opencv.core.Mat;

public class CallableAnsyTask implements Callable<Exam.ItemAnswer> {
    private Mat bmp;
    private Exam.ItemAnswer itemAnswer;
    private AnswerSheetRecognizer recognizer;
    private Exercise exercise;
    private Mark mark;
    public CallableAnsyTask(Mat bmp, Exercise exercise, Exam.ItemAnswer itemAnswer, Mark mark, AnswerSheetRecognizer recognizer) {
        this.bmp = bmp;
        this.exercise = exercise;
        this.itemAnswer = itemAnswer;
        this.mark = mark;
        this.recognizer = recognizer;
    }

    @Override
    public Exam.ItemAnswer call() throws Exception {
        // Any exception thrown by scoreItem propagates out of call, so a Future's get reports it.
        return recognizer.scoreItem(bmp, exercise, itemAnswer, mark);
    }
}
