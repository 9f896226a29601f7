/*
 * Keeps book downloads flowing through a single start rule: startDownLoad marks a book as waiting,
 * announces it on the EventBus, and then either starts a BookDownloader at once or appends the
 * task to pendingTasks. removeLoader is the other half of that queue. It cancels a loader that is
 * being removed and, once nothing is counted as running, starts the head of pendingTasks.
 * runningCount, pendingTasks and the inherited loader map are shared state, and startDownLoad,
 * removeLoader and cancelAll change them under the instance lock.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.event.DownLoadEvent;
import com.velvalix.frame.download.DownloadManger;
import com.velvalix.frame.download.data.DownloadData;

import java.util.Iterator;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class BookDownLoadManager extends LoaderRegistry<BookDownloader> {
    private static BookDownLoadManager instance;

    /**
     * FIFO of tasks waiting for a free slot; startDownLoad appends at the tail and removeLoader
     * takes from the head with pop.
     */
    LinkedList<DownloadTask> pendingTasks = new LinkedList<>();

    DownloadManger downloadManager;

    private BookDownLoadManager(){
        downloadManager = DownloadManger.getInstance(PepManager.getContext());
    }

    /**
     * Counts loaders started through this class and not yet removed; startDownLoad and
     * removeLoader compare it with 1 to decide whether a task may start at once.
     */
    private volatile int runningCount;

    /**
     * Pending tasks are cleared first, so nothing is left to promote while the loaders are
     * cancelled; runningCount is then reset to 0 directly instead of being counted down.
     */
    public synchronized void cancelAll() {
        if (pendingTasks != null) {
            pendingTasks.clear();
        }
        if (null != loaders && loaders.size() > 0) {
            Iterator<String> keys = loaders.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                BookDownloader loader = loaders.get(key);
                if (loader != null) {
                    loader.cancel();
                }
            }
            loaders.clear();
        }

        runningCount = 0;
    }

    /**
     * True when the book has a registered loader or is waiting in pendingTasks.
     */
    public boolean containsBook(String bookid) {
        if (containsLoader(bookid)) return true;
        if (containsId(bookid)) return true;
        return false;
    }

    public static BookDownLoadManager getInstance()
    {
        if (instance == null)
        {
            synchronized (BookDownLoadManager.class)
            {
                if (instance == null)
                {
                    instance = new BookDownLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Linear scan of the waiting queue only; registered loaders are not checked here.
     */
    public boolean containsId(String id) {
        for (DownloadTask job : pendingTasks) {
            if (job.getBookId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Progress data of the registered loader for this book, or null when none is registered, which
     * includes books that are only waiting.
     */
    public DownloadData getDownloadData(String bookId) {
        BookDownloader bookDownloader = null;
        if (this.loaders != null)
            bookDownloader = this.getLoader(bookId);
        return (bookDownloader != null) ? bookDownloader.getCurrentData() : null;
    }

    /**
     * 获取任务数
     */
    @Override
    public int getTaskCount() {
        return super.getTaskCount();
    }

    /**
     * A book already queued or registered is ignored, so two calls for one id lead to at most one
     * download.
     */
    public synchronized void startDownLoad(final DownloadTask downloadTask) {
        if (containsId(downloadTask.getBookId()) || containsBook(downloadTask.getBookId())) {
            return;
        }
        // A book whose stored status is already DOWNLOADED keeps it; any other status is set to
        // WAITING before the event goes out.
        BookBean bookBean = BookDataUtils.getInstance().findSingleBook(downloadTask.getBookId());
        if (bookBean.getDownload_status() != DownloadStatus.DOWNLOADED) {
            //设置下载等待状态
            BookDataUtils.getInstance().updateBookStatusWithBookId(DownloadStatus.WAITING, downloadTask.getBookId());
        }
        // Posted with code 1, type 1 and model 2 whether the task starts now or waits.
        DownLoadEvent downLoadEvent = new DownLoadEvent(1, downloadTask.getBookId(), null);
        downLoadEvent.setType(1);
        downLoadEvent.setModel(2);
        EventBus.getDefault().post(downLoadEvent);

        // Starts immediately when nothing is running or no loader is registered. Otherwise the
        // task waits its turn. The loader is registered before it starts: one with nothing left to
        // fetch ends (and removes itself) within start; one that fails to start is not left.
        if (runningCount < 1 || loaders.size() < 1) {
            BookDownloader loader = new BookDownloader(downloadManager,downloadTask);

            addLoader(downloadTask.getBookId(), loader);
            runningCount++;
            try {
                loader.start();
            } catch (RuntimeException e) {
                // Removing through the override also decrements runningCount and may promote a
                // pending task before the exception reaches the caller.
                removeLoader(downloadTask.getBookId());
                throw e;
            }
        } else {
            pendingTasks.add(downloadTask);
        }
    }
    /**
     * Cancels and unregisters a running loader, or drops a waiting task with this id. A promoted
     * loader that throws on start is removed through this same method, which moves on to the next
     * waiting task, and its exception is not rethrown.
     */
    @Override
    public synchronized BookDownloader removeLoader(String taskId) {
        BookDownloader bookDownloader = getLoader(taskId);
        if (bookDownloader != null) {
            bookDownloader.cancel();

            runningCount--;

            // Example: with one loader running and tasks B and C waiting, removing the running one
            // brings runningCount to 0, so B starts and C stays queued.
            if (runningCount < 1 && pendingTasks.size() > 0) {
                DownloadTask task = pendingTasks.pop();

                BookDownloader loader = new BookDownloader(downloadManager,task);

                addLoader(task.getBookId(), loader);
                runningCount++;
                try {
                    loader.start();
                } catch (RuntimeException e) {
                    removeLoader(task.getBookId());
                }
            }
        } else if (containsId(taskId)) {
            Iterator<DownloadTask> it = pendingTasks.iterator();
            while (it.hasNext()) {
                DownloadTask job = it.next();
                if (job.getBookId().equals(taskId)) {
                    it.remove();
                    break;
                }
            }
        }
        // Reached from both branches, so the inherited removal runs even when only a waiting task
        // was dropped.
        return super.removeLoader(taskId);
    }
}
