/*
 * Turns the download library's start and end callbacks into five narrower hooks: one start notice
 * and one hook for each kind of end result, with busy and failure causes grouped together.
 */
package com.hw.hanvonpentech;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;

public abstract class DownloadTaskListener extends DownloadListener1 {

    /**
     * Final, so subclasses only see taskStarted; the progress model argument is dropped.
     */
    @Override
    public final void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model info) {
        taskStarted(task);
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause resultCode,
            @Nullable Exception cause, @NonNull Listener1Assist.Listener1Model info) {

        // The two busy causes share taskBusy, and pre-allocation failure shares taskError with
        // ERROR. Any other cause reaches no hook and is only logged.
        switch (resultCode) {
            case COMPLETED: taskCompleted(task); break;
            case CANCELED: taskCancelled(task); break;
            case SAME_TASK_BUSY:
            case FILE_BUSY:
                taskBusy(task); break;
            case PRE_ALLOCATE_FAILED:
            case ERROR:
                taskError(task, cause); break;
            default:
                io0.F("DownloadListener3", "Don't support "+resultCode); break;
        }
    }

    protected abstract void taskStarted(@NonNull DownloadTask task);

    protected abstract void taskCompleted(@NonNull DownloadTask task);

    protected abstract void taskCancelled(@NonNull DownloadTask task);

    protected abstract void taskError(@NonNull DownloadTask task, @NonNull Exception e);

    protected abstract void taskBusy(@NonNull DownloadTask task);
}
