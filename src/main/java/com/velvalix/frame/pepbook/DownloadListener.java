/*
 * Callbacks of a grouped download, each carrying its id so one listener can serve several
 * downloads.
 */
package com.velvalix.frame.pepbook;

/** Events of a group download. */
public interface DownloadListener {
    void onStart(String id, long current, long total, float percent);

    void onError(String id, String msg);

    void onProgress(String id, float percent, String speed);

    void onFinish(String id);
}
