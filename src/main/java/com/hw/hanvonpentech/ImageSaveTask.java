/*
 * A Callable that writes the Mat through the reader's saveMat at the given quality and returns the
 * path, so a Future of it yields the file written. The four-argument form releases the Mat
 * afterwards; passing release false leaves the Mat to the caller.
 */
package com.hw.hanvonpentech;

import java.io.File;
import java.util.concurrent.Callable;

import org.opencv.core.Mat;

/** Saves one card image on an executor; the result is the path written. */
public class ImageSaveTask implements Callable<String> {
    private final BarcodeReader reader;
    private final Mat image;
    private final String path;
    private final int quality;
    private final boolean release;

    public ImageSaveTask(BarcodeReader reader, Mat image, String path, int quality) {
        this(reader, image, path, quality, true);
    }

    public ImageSaveTask(BarcodeReader reader, Mat image, String path, int quality, boolean release) {
        this.reader = reader;
        this.image = image;
        this.path = path;
        this.quality = quality;
        this.release = release;
    }

    @Override
    public String call() {
        reader.saveMat(image, new File(path), quality);
        // release frees the Mat's native memory, so nothing else may use image after a releasing
        // task has run.
        if (release) {
            image.release();
        }
        return path;
    }
}
