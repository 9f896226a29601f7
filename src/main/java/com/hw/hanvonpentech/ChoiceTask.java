/*
 * Wraps the reading of one choice block as a Callable, so a card's blocks can be handed to an
 * executor.
 */
package com.hw.hanvonpentech;

import com.milera.iasnative.entity.Choice;
import com.milera.iasnative.entity.ExerciseResult;

import java.util.concurrent.Callable;

import org.opencv.core.Mat;

/** Reads one choice block of a card. */
public class ChoiceTask implements Callable<ExerciseResult> {
    private final Mat image;
    private final Choice choice;
    private final int deviceType;

    public ChoiceTask(Mat image, Choice choice, int deviceType) {
        this.image = image;
        this.choice = choice;
        this.deviceType = deviceType;
    }

    @Override
    public ExerciseResult call() {
        // Every call builds a fresh recognizer and sets the device type before recognizing, so
        // tasks share no recognizer instance.
        ChoiceSheetRecognizer recognizer = new ChoiceSheetRecognizer();
        recognizer.setDeviceType(deviceType);
        return recognizer.recognizeChoice(image, choice);
    }
}
