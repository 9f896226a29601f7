/*
 * Downloads the files of one DownloadGroup one after another and reports progress for the group as
 * a whole. start notifies the listener and calls startCurrent, which starts the file at index
 * through DownloadManger. The callback's onFinish or onError advances index and calls startCurrent
 * again, until the list runs out and onFinish is reported. A listener may intercept a file
 * instead; it then continues the chain through playNext or startDownload. completedBytes adds up
 * the sizes of finished files so that progress can span the whole group.
 */
package com.velvalix.frame.pepbook.download;

import com.velvalix.frame.download.DownloadManger;
import com.velvalix.frame.download.Utils;
import com.velvalix.frame.download.callback.DownloadCallback;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.pepbook.AppContextHolder;
import com.velvalix.frame.pepbook.BookOpenChecker;
import com.velvalix.frame.pepbook.DownloadListener;
import com.velvalix.frame.pepbook.model.BookFile;

import java.io.File;
import java.util.List;

public class BookDownloader extends DownloadTask<DownloadGroup> {
    private Listener listener;
    //单位:byte
    private long totalBytes;
    /**
     * Sum of the sizes of files that finished; failed files add nothing.
     */
    private volatile long completedBytes;
    /**
     * Position in items of the file being handled. Both callbacks and playNext advance it.
     */
    private int index;
    /**
     * Size reported by onStart for the current file, added to completedBytes once that file
     * finishes.
     */
    private long currentFileSize;
    private DownloadData currentData;
    private DownloadFile currentItem;
    private volatile List<DownloadFile> items;
    DownloadManger manager;

    public BookDownloader(DownloadGroup item, Listener listener) {
        super(item);
        this.items = item.getItems();
        this.listener = listener;
        index = 0;
        totalBytes = item.getTotalSize();
        manager = DownloadManger.getInstance(AppContextHolder.getInstance().getContext());
    }

    @Override
    public void start() {
        if (listener != null) {
            listener.onStart(item.getId(), 0, totalBytes, 0);
        }
        startCurrent();
    }

    private DownloadCallback callback = new DownloadCallback() {
        @Override
        public void onStart(long current, long max, float percent) {
            currentFileSize = max;
            // When the group reported no total size, the first file's size becomes the total, so
            // progress for later files can go past it.
            if (totalBytes == 0) {
                totalBytes = max;
            }
        }

        @Override
        public void onError(String error) {
            // A failed file is skipped: index moves on and the next file starts, after the
            // listener has been told about the error.
            index++;
            if (listener != null) {
                listener.onError(item.getId(), error);
            }
            startCurrent();
        }

        @Override
        public void onFinish(File file) {
            // The file is registered before index moves on, while currentItem still refers to the
            // file that just finished.
            saveFile(file);
            index++;
            manager.destroy(currentData.getId());
            completedBytes += currentFileSize;
            startCurrent();
        }

        @Override
        public void onWait() {

        }

        @Override
        public void onProgress(long current, long max, float percent, String speed) {
            if (listener != null) {
                // With 300 bytes of earlier files done, 50 bytes of the current file and a total
                // of 1000, getPercentage receives 350 and 1000.
                float p = Utils.getPercentage(completedBytes + current, totalBytes);
                listener.onProgress(item.getId(), p, speed);
            }
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Needs currentItem to be set, so it must run only after start has reached a file. It resets
     * progress, stops the current URL and drops the group from AppContextHolder.
     */
    @Override
    public void cancel() {
        item.setProgress(0);
        manager.cancel(currentItem.getUrl());
        manager.destroy(currentItem.getUrl());
        AppContextHolder.getInstance().remove(item.getId());
    }

    /**
     * Past the last item, the group is removed from AppContextHolder and the listener gets
     * onFinish.
     */
    private void startCurrent() {
        if (index < items.size()) {
            currentItem = items.get(index);
            //监听器未接管此项时，由本类直接开始下载
            if (listener == null || !listener.intercept(currentItem, this)) {
                currentData = currentItem.toDownloadData();
                manager.start(currentData, callback);
            }
        } else {
            AppContextHolder.getInstance().remove(item.getId());
            if (listener != null) {
                listener.onFinish(item.getId());
            }
        }
    }

    /**
     * For an intercepting listener: skips the intercepted file and moves on to the next one.
     */
    public void playNext() {
        index++;
        startCurrent();
    }

    /**
     * Starts the given file with the shared callback without moving index. Its onFinish or onError
     * then advances index as usual.
     */
    public void startDownload(DownloadFile file) {
        currentItem = file;
        currentData = currentItem.toDownloadData();
        manager.start(currentData, callback);
    }

    public interface Listener extends DownloadListener {
        /**
         * Returning true takes the file away from this class, and the listener must then continue
         * with playNext or startDownload.
         */
        boolean intercept(DownloadFile item, BookDownloader downloader);
    }

    private void saveFile(File file) {
        // Records the saved file path and its folder under the item's id so BookOpenChecker can
        // find the downloaded book.
        BookFile info = new BookFile(currentItem.id, file.getAbsolutePath(), file.getParentFile().getAbsolutePath(), true);
        BookOpenChecker.getInstance().register(currentItem.getId(), info);
    }
}
