package com.velvalix.frame.download.callback;

/** Events of one upload; override the ones needed. */
public abstract class UploadCallback {
    public void onStart() {
    }

    public void onProgress(long current, long total, float percent) {
    }

    public void onFinish(String url) {
    }

    public void onError(String error) {
    }
}
