/*
 * Ties the camera to the recognizer through two threads. The main thread handles results, and a
 * "decode" HandlerThread turns frames into Results. After a success no new frame is asked for
 * until RESTART arrives, while a failure asks again at once if still running.
 */
package com.hw.hanvonpentech;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.milera.iasnative.entity.Result;
import com.milera.iasnative.scan.ScanActivity;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Scan loop of ScanActivity: takes one preview frame at a time, recognizes it on a decode thread and
 * reports the card to the screen. Message 105 scans again. The starter passes the recognizer's key
 * and card server as the extras "ssk" and "host".
 */
public class CaptureHandler extends Handler {
    private static final int DECODE = 101;
    private static final int SUCCEEDED = 102;
    private static final int FAILED = 103;
    public static final int RESTART = 105;

    private final ScanActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private boolean running = true;

    public CaptureHandler(ScanActivity activity, CameraManager cameraManager) {
        // Result messages are handled on the main looper, so showSuccess and showFailure run on
        // the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        nu.pattern.OpenCV.loadLocally();
        // The thread must be started before getLooper() can return its looper for decodeHandler.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                decode((byte[]) msg.obj, msg.arg1, msg.arg2);
            }
        };
        cameraManager.startPreview();
        // The first frame request goes straight to the decode thread.
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    /** NV21 frame to a 4-channel image (as from a bitmap), portrait; a new recognizer per card. */
    private void decode(byte[] data, int width, int height) {
        // An NV21 buffer has height*3/2 rows of width bytes. For example, 640x480 gives a 720x640
        // single-channel Mat.
        Mat yuv = new Mat(height + height / 2, width, CvType.CV_8UC1);
        yuv.put(0, 0, data);
        Mat image = new Mat();
        Imgproc.cvtColor(yuv, image, Imgproc.COLOR_YUV2BGRA_NV21);
        yuv.release();
        if (width > height) {
            Mat rotated = ImageUtils.rotateByRightAngle(image, 90.0);
            // The source image is released only when rotation produced a new Mat, so a returned
            // original is not freed twice.
            if (rotated != image) {
                image.release();
            }
            image = rotated;
        }
        Intent intent = activity.getIntent();
        AnswerCardRecognizer recognizer = new AnswerCardRecognizer(new BitmapBarcodeReader(), null,
                intent.getStringExtra("ssk"), intent.getStringExtra("host"), AnswerCardRecognizer.CLASSROOM_TYPE,
                new FileHandler() {
                    @Override
                    public void clear() {
                        // the scan screen keeps no files between cards
                    }
                });
        Result result = recognizer.recognizeImage(image);
        image.release();
        // Status 0 counts as success; any other status is reported as a failure.
        obtainMessage(result.status == 0 ? SUCCEEDED : FAILED, result).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        // On success no new frame is requested, so scanning pauses until a RESTART message.
        if (msg.what == SUCCEEDED) {
            activity.showSuccess((Result) msg.obj);
        } else if (msg.what == FAILED) {
            activity.showFailure((Result) msg.obj);
            if (running) {
                cameraManager.requestPreviewFrame(decodeHandler, DECODE);
            }
        } else if (msg.what == RESTART && running) {
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * running is cleared first, so a late FAILED or RESTART does not request another frame. The
     * join waits at most 500 ms for the decode thread, and pending result messages are then
     * dropped.
     */
    public void quitSynchronously() {
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(SUCCEEDED);
        removeMessages(FAILED);
        removeMessages(RESTART);
    }
}
