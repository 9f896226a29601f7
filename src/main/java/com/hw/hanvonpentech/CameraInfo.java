/*
 * Immutable holder of a camera id, the Camera object, its CameraSettings and an orientation value.
 * The id has no getter and appears only in toString.
 */
package com.hw.hanvonpentech;

import android.hardware.Camera;

/**
 * Value object storing camera device and its settings.
 */
public final class CameraInfo {

    private final int cameraId;
    private final Camera camera;
    private final CameraSettings settings;
    private final int orientation;

    public CameraInfo(int cameraId, Camera camera, CameraSettings settings, int orientation) {
        this.cameraId = cameraId;
        this.camera = camera;
        this.settings = settings;
        this.orientation = orientation;
    }

    public Camera getCamera() {
        return camera;
    }

    public CameraSettings getSettings() {
        return settings;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public String toString() {
        // Produces text of the form "Camera #id : settings,orientation".
        return "Camera #" + cameraId + " : " + settings + ',' + orientation;
    }
}
