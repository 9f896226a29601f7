/*
 * Implements OkDownload's DownloadStore with constant results and empty callbacks, so nothing is
 * persisted or looked up. The lookups get, getAfterCompleted, findAnotherInfoFromCompare and
 * getResponseFilename return null. The dirty-flag methods and update report false. The start, end,
 * sync and remove notifications have empty bodies.
 */
package com.velvalix.frame.download.download;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;

import java.io.IOException;

public class PDownloadStore implements DownloadStore {
    @Override
    public boolean isOnlyMemoryCache() {
        // Returning false reports to callers that this store is not a memory-only cache.
        return false;
    }

    @Override
    public void onTaskStart(int id) {

    }

    @Override
    public void onTaskEnd(int id, @NonNull EndCause resultCode, @Nullable Exception realCause) {

    }

    @Nullable
    @Override
    public BreakpointInfo getAfterCompleted(int id) {
        return null;
    }

    @Override
    public boolean isFileDirty(int id) {
        return false;
    }

    @Override
    public boolean markFileDirty(int id) {
        return false;
    }

    @Override
    public boolean markFileClear(int id) {
        return false;
    }

    @Override
    public void onSyncToFilesystemSuccess(@NonNull BreakpointInfo info, int blockIndex, long increaseBytes) throws IOException {

    }

    @Override
    @Nullable
    public BreakpointInfo get(int id) {
        return null;
    }

    @Override
    @NonNull
    public BreakpointInfo createAndInsert(@NonNull DownloadTask task) throws IOException {
        return null;
    }

    @Override
    public int findOrCreateId(@NonNull DownloadTask task) {
        // Any task maps to id 0 here, because the store keeps no task-to-id records.
        return 0;
    }

    @Override
    @Nullable
    public BreakpointInfo findAnotherInfoFromCompare(@NonNull DownloadTask task, @NonNull BreakpointInfo ownerInfo) {
        return null;
    }

    @Override
    public boolean update(@NonNull BreakpointInfo info) throws IOException {
        return false;
    }

    @Override
    @Nullable
    public String getResponseFilename(String url) {
        return null;
    }

    @Override
    public void remove(int id) {

    }
}
