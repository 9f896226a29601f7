/*
 * Copies one block of a download from an input stream into a store, one buffer at a time, and
 * reports the bytes to the fetch context. Each read call first honours cancellation and runs the
 * Wi-Fi network check for the task, then reads once, writes the bytes under this reader's block
 * index and adds them to progress. It notifies listeners only when the connection helper says it
 * is time.
 */
package com.hw.hanvonpentech;

import android.support.annotation.NonNull;

import com.liulishuo.okdownload.g;
import com.liulishuo.okdownload.i;

import java.io.IOException;
import java.io.InputStream;

public class DownloadFetchReader implements DownloadFetcher.FetchReader {
    private final byte[] buffer;
    private final int blockIndex;
    private final DownloadStore store;
    private final InputStream inputStream;
    private final ConnectionHelper connectionHelper;
    private final g task;

    public DownloadFetchReader(int blockIndex, @NonNull InputStream inputStream,
                               @NonNull DownloadStore store, g downloadTask) {
        this.blockIndex = blockIndex;
        this.inputStream = inputStream;
        // Allocated once and reused by every read, so each call moves at most this many bytes.
        this.buffer = new byte[downloadTask.z()];
        this.store = store;

        this.task = downloadTask;
        this.connectionHelper = i.l().b();
    }

    @Override
    public long read(FetchContext context) throws IOException {
        // Thrown before the stream is touched, so a cancelled fetch writes and counts nothing
        // more.
        if (context.getStatus().isCancelled()) throw InterruptedSignal.SIGNAL;
        i.l().f().inspectNetworkOnWifi(context.getTask());
        final int byteCount = inputStream.read(buffer);
        // -1 marks end of stream; it is passed back unchanged with nothing written or counted.
        if (byteCount == -1) return byteCount;
        store.write(blockIndex, buffer, byteCount);
        context.addProgress(byteCount);
        if (connectionHelper.isFetchProcessMoment(task)) {
            context.notifyProgress();
        }
        return byteCount;
    }
}
