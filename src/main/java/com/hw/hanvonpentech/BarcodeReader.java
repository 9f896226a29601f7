package com.hw.hanvonpentech;

import com.google.zxing.Result;

import java.io.File;

import org.opencv.core.Mat;

/**
 * Image source of the answer-card recognizer: loads and saves card images and decodes their codes.
 */
public interface BarcodeReader {
    Mat loadScaledMat(String path, int width, int height);

    Mat loadScaledMatFromBytes(byte[] bytes, int width, int height);

    int[] toPixelArray(Mat mat);

    /** Gray values indexed [y][x]. */
    int[][] toGrayscaleMatrix(Mat mat);

    Result decodeCode128(Mat mat);

    Result decodeQr(Mat mat);

    boolean saveMat(Mat mat, File file, int quality);
}
