/*
 * Chooses the largest supported preview size when a camera is opened, then reads back the size in
 * use.
 */
package com.hw.hanvonpentech;

import android.graphics.Point;
import android.hardware.Camera;

/** Picks the camera's preview size and reports it. */
public class CameraConfigManager {
    private Camera camera;

    /** Uses the largest preview size the camera offers. */
    public void initFromCameraParameters(Camera camera) {
        this.camera = camera;
        Camera.Parameters parameters = camera.getParameters();
        // Each size is compared by area. For example, 1280x720 (921600) beats 640x480 (307200);
        // with equal areas the earlier size is kept.
        Camera.Size best = null;
        if (parameters.getSupportedPreviewSizes() != null) {
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                if (best == null || size.width * size.height > best.width * best.height) {
                    best = size;
                }
            }
        }
        // If the size list is null or empty, the camera's parameters are left untouched.
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
    }

    /**
     * Before initFromCameraParameters has run, this returns null.
     */
    public Point getCameraResolution() {
        Camera.Size size = camera == null ? null : camera.getParameters().getPreviewSize();
        return size == null ? null : new Point(size.width, size.height);
    }
}
