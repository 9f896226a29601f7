/*
 * Implements OkDownload's DownloadMonitor with four empty callbacks. Task start, task end and both
 * resume-path notifications are received and ignored.
 */
package com.velvalix.frame.download.download;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.DownloadMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public class PMonit implements DownloadMonitor {
    @Override
    public void taskStart(DownloadTask task) {

    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause) {

    }

    /**
     * Called when a task restarts from the first byte; the nullable ResumeFailedCause is not used
     * here.
     */
    @Override
    public void taskDownloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @Nullable ResumeFailedCause cause) {

    }

    /**
     * Counterpart for a task that resumes from saved breakpoint info; it also does nothing.
     */
    @Override
    public void taskDownloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

    }
}
