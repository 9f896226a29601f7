/*
 * Runs as a Callable and returns the student id of one card. For barcode ids (type 1), the area is
 * cut from the image with a margin and passed to decodeCode128. Every other type goes to
 * AnswerSheetRecognizer: recognizeStudentIdV when the info's total is 3, otherwise
 * recognizeStudentIdV2 with the expected number length.
 */
package com.hw.hanvonpentech;

import com.google.zxing.Result;
import com.milera.iasnative.entity.StudentIDInfo;
import com.milera.iasnative.entity.StudentIDResult;

import java.util.concurrent.Callable;

import org.opencv.core.Mat;
import org.opencv.core.Rect;

/** Reads the student id of a card: type 0 from its bubbles, type 1 from its barcode ("0" when unreadable). */
public class StudentIdTask implements Callable<StudentIDResult> {
    private final Mat image;
    private final StudentIDInfo info;
    private final BarcodeReader reader;
    private final AnswerSheetRecognizer recognizer;
    private final int studentNoLength;

    public StudentIdTask(Mat image, StudentIDInfo info, BarcodeReader reader, AnswerSheetRecognizer recognizer, int studentNoLength) {
        this.image = image;
        this.info = info;
        this.reader = reader;
        this.recognizer = recognizer;
        this.studentNoLength = studentNoLength;
    }

    @Override
    public StudentIDResult call() {
        if (info.type == 1) {
            // The rect is cloned so that widening the crop leaves info.rect unchanged; it grows 5
            // pixels on each side, e.g. x=100, w=200 becomes x=95, w=210.
            Rect rect = info.rect.clone();
            rect.x -= 5;
            rect.y -= 5;
            rect.width += 10;
            rect.height += 10;
            Result code = reader.decodeCode128(ImageUtils.cropRect(image, rect));
            StudentIDResult result = new StudentIDResult();
            result.studentID = code != null && code.getText() != null ? code.getText() : "0";
            return result;
        }
        if (info.total == 3) {
            return recognizer.recognizeStudentIdV(image, info);
        }
        return recognizer.recognizeStudentIdV2(image, info, studentNoLength);
    }
}
