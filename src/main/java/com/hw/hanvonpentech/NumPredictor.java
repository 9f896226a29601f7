package com.hw.hanvonpentech;

import org.opencv.core.Mat;

/** Reads one handwritten score digit (a 28x28 binary image); handed in by the host program. */
public interface NumPredictor {
    int predict(Mat digit);
}
