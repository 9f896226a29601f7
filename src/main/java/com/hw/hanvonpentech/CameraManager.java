/*
 * Owns one Camera and a preview flag under synchronized methods. Call order: openDriver,
 * startPreview, then requestPreviewFrame for each frame wanted; stopPreview and closeDriver
 * release it.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/** Drives the back camera of the scan screen and hands single preview frames to a handler. */
public class CameraManager {
    private final CameraConfigManager configManager = new CameraConfigManager();
    private final CameraPreviewCallback previewCallback = new CameraPreviewCallback(configManager);
    private Camera camera;
    private boolean previewing;

    public CameraManager(Context context) {
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // Camera.open() returns null on a device without a back camera, and that case becomes an
        // IOException.
        Camera theCamera = Camera.open();
        if (theCamera == null) {
            throw new IOException("no camera");
        }
        try {
            theCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            theCamera.release();
            throw e;
        }
        configManager.initFromCameraParameters(theCamera);
        // The field is set only once configuration is done, so isOpen reports true only for a
        // fully prepared camera.
        camera = theCamera;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Preview is stopped before release. When no preview is running, this step does
            // nothing.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            // The callback's handler is cleared, so any frame request still pending has no target.
            previewCallback.setPreviewHandler(null, 0);
            previewing = false;
        }
    }

    /** The next frame goes to handler as message what (arg1 width, arg2 height, obj NV21 bytes). */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        // The callback is one-shot, so each call yields at most one frame. When there is no camera
        // or no preview, the call is ignored.
        if (camera != null && previewing) {
            previewCallback.setPreviewHandler(handler, what);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }
}
