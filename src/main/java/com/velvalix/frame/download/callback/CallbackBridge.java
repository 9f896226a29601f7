/*
 * Adapts okdownload's DownloadListener1 events for one task into DownloadCallback calls: connected
 * becomes onStart, progress becomes onProgress, and the end cause picks onFinish, onCancel or
 * onError. After cancel() drops the callback, further events are ignored.
 */
package com.velvalix.frame.download.callback;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.velvalix.frame.download.Utils;
import com.velvalix.frame.download.data.DownloadData;

/** Passes okdownload events of one task on to its DownloadCallback until cancel() is called. */
public class CallbackBridge extends DownloadListener1 {
    private final DownloadData data;
    /**
     * Volatile because cancel() may run on another thread than the download events; each handler
     * reads it once into a local, so a concurrent cancel can't null it between the check and the
     * call.
     */
    private volatile DownloadCallback callback;

    public CallbackBridge(DownloadData data, DownloadCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    public void cancel() {
        callback = null;
    }

    @Override
    public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
    }

    @Override
    public void retry(DownloadTask task, ResumeFailedCause cause) {
    }

    @Override
    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        DownloadCallback cb = callback;
        if (cb != null) cb.onStart(currentOffset, totalLength, Utils.getPercentage(currentOffset, totalLength));
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long totalLength) {
        DownloadCallback cb = callback;
        // The fourth argument, named speed in DownloadCallback, receives the task's URL.
        if (cb != null) cb.onProgress(currentOffset, totalLength, Utils.getPercentage(currentOffset, totalLength), data.getUrl());
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
        DownloadCallback cb = callback;
        if (cb == null) return;
        if (cause == EndCause.COMPLETED) {
            cb.onFinish(task.getFile());
        } else if (cause == EndCause.CANCELED) {
            cb.onCancel();
        } else {
            // A null message becomes the text "null" through String.valueOf; with no exception the
            // EndCause enum name is sent.
            cb.onError(realCause != null ? String.valueOf(realCause.getMessage()) : cause.name());
        }
    }
}
