/*
 * Base of per-download event hooks with empty bodies, so a subclass overrides only the events it
 * needs and the rest do nothing.
 */
package com.velvalix.frame.download.callback;

import java.io.File;

/** Events of one DownloadManger download; override the ones needed. */
public abstract class DownloadCallback {
    public void onStart(long current, long total, float percent) {
    }

    public void onWait() {
    }

    public void onProgress(long current, long total, float percent, String speed) {
    }

    public void onPause() {
    }

    public void onCancel() {
    }

    public void onFinish(File file) {
    }

    public void onError(String error) {
    }
}
