/*
 * Downloads one book, either as a single book file or as a series of per-chapter files, and
 * reports progress as DownLoadEvents on EventBus. The constructor picks a mode and a starting
 * host. start reads the book row and hands off to a check method. Each file then goes through a
 * prepare method, which builds currentData either directly or from an asynchronous signed-URL
 * request, and then through startDownload, whose callback retries, switches host or passes the
 * finished file to onFileDownloaded. onFileDownloaded and every failure path continue in
 * downloadNextChapter, which takes the next chapter or, once none remain, posts the final status,
 * removes the loader from BookDownLoadManager and queues the sync tasks. Shared fields such as
 * currentData, chapterIndex and the counters are touched from download callbacks, signed-URL
 * callbacks and pool threads.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.download.task.BookmarkSyncTask;
import com.dorlavio.szjc.sdk.download.task.DownloadManager;
import com.dorlavio.szjc.sdk.download.task.FdfSyncTask;
import com.dorlavio.szjc.sdk.download.task.FileLoadTask;
import com.dorlavio.szjc.sdk.download.task.JsCacheThread;
import com.dorlavio.szjc.sdk.download.task.NoteResourceSyncTask;
import com.dorlavio.szjc.sdk.download.task.ResourceSyncTask;
import com.dorlavio.szjc.sdk.download.task.SyncGroup;
import com.dorlavio.szjc.sdk.event.BookListEvent;
import com.dorlavio.szjc.sdk.event.DownLoadEvent;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.download.DownloadManger;
import com.velvalix.frame.download.callback.DownloadCallback;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.pepbook.BookOpenChecker;
import com.velvalix.frame.pepbook.unzip.UnzipListener;
import com.velvalix.frame.pepbook.unzip.UnzipTask;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves one book id; construction only sets things up, and the work begins with
 * start.
 */
public class BookDownloader {

    /**
     * The file task in flight, or null before the first prepare. Its id is the book id for the
     * whole-book file and a chapter id otherwise, which is how postStatusEvent, retryDownload and
     * onFileDownloaded tell the two apart. Prepare methods replace it, the signed-URL ones from
     * inside their callback.
     */
    DownloadData currentData;
    private BookBean book;
    private DownloadTask taskParams;
    private List<ChapterBean> chapters;
    private ThreadPoolManager.Pool threadPool;
    private String bookId;

    /**
     * Attempts on the current file on the current host; reset by downloadNextChapter but not by a
     * host switch.
     */
    private int retryCount;
    /**
     * Bytes expected for the whole run, the denominator of mode-2 progress. Set per mode in the
     * constructor and on the 404 switch, reduced by the textbook size when the book is already on
     * disk, and left at 0 in mode 1.
     */
    private long totalSize = 0;

    /**
     * Index of the next chapter for downloadNextChapter to take. The check methods set it to -1 on
     * the already-downloaded path.
     */
    public int chapterIndex = 0;
    private boolean alreadyDownloaded; // 图书已下载
    private ChapterBean currentChapter;  // 当前的章节的对象

    /**
     * Running sum of finished file lengths, added in onFileDownloaded; mode-2 progress adds the
     * current file's bytes to it.
     */
    public volatile long completedBytes = 0;

    // 判断后一次进度是否高于前一次
    private volatile float totalPercent = 0f;
    /**
     * Set only when the whole-book file finishes or the book row is already marked downloaded, and
     * cleared by prepareBookDownload; it selects the final status in downloadNextChapter.
     */
    private boolean anyChapterDownloaded;
    /**
     * True after the already-downloaded path; the first downloadNextChapter call then posts a
     * book-level start event and clears it.
     */
    private boolean startEventSent;
    /**
     * Set by cancel; downloadNextChapter and onProgress return early while it holds.
     */
    private boolean cancelled;

    /**
     * Reset by the check methods and incremented only in the else branch of onFileDownloaded.
     */
    private int skippedCount = 0;
    /**
     * Incremented when a file fails on the last host or a chapter's signed URL cannot be fetched;
     * any nonzero value makes the final status 9 or 13.
     */
    private int errorCount = 0;    // 失败的个数
    private int maxRetries = 3;

    private DownloadManger downloadManager;

    /**
     * Mode: 1 fetches one book file through prepareBookDownload, 2 walks the chapters with
     * prepareChapterZip, 4 takes the first chapter through prepareChapterPdf. A 404 in onError
     * changes 1 to 2.
     */
    public byte downloadType = 1;

    /**
     * Hosts of type BookHost, read once in the constructor; hostIndex walks this list downward
     * from its last entry.
     */
    private List<DeviceEntity> hosts;
    private DeviceEntity currentHost;

    /**
     * Index of currentHost in hosts. onError calls switchHostDownload only while this is above 0,
     * so it never drops below 0. It is not reset between chapters, so later chapters start on
     * whichever host the earlier ones ended on.
     */
    private volatile int hostIndex;

    public BookDownloader(DownloadManger downloadManger, DownloadTask params) {
        // Either null returns at once, leaving downloadManager, threadPool, hosts and currentHost
        // unset.
        if (null == params) return;
        bookId = params.getBookId();
        if (null == bookId) return;
        this.downloadManager = downloadManger;
        this.taskParams = params;
        this.chapters = params.getChapters();
        // Pool owned by this loader, used for JsCacheThread and FileLoadTask.
        threadPool = ThreadPoolManager.newPool(5, 8);
        hosts = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
        // With no host nothing can be fetched: status 9 is posted at once, and mode, size and
        // currentHost keep their defaults.
        if (null == hosts || hosts.size() == 0) {
            postStatusEvent(9);
            return;
        }

        // Task book type 2 becomes mode 2 with the task's total size, and type 4 becomes mode 4
        // with resource plus textbook size; any other type keeps mode 1 and a totalSize of 0.
        if (params.getBookType() == 2) {
            downloadType = 2;
            totalSize = params.getTotalSize();
        } else if (params.getBookType() == 4) {
            downloadType = 4;
            totalSize = params.getResourceSize() + params.getTextbookSize();
        }


        // Starts at the last host; each switch moves one entry toward index 0, so with three hosts
        // the order tried is 2, 1, 0.
        hostIndex = hosts.size() - 1;
        currentHost = hosts.get(hostIndex);
    }


    /**
     * Mode-1 entry, run by start after book is loaded. A book whose status is not 1 is fetched
     * through prepareBookDownload: true means currentData is ready to start here, and false means
     * a signed-URL callback starts it or moves on.
     */
    private void checkBookTask() {
        skippedCount = errorCount = 0;
        cancelled = false;
        if (book.getDownload_status() != 1) {
            LogUtil.info("BookDownLoader", "Book Not Download id=" + bookId);

            if (prepareBookDownload()) {
                startDownload(currentData);
            }

        } else {
            LogUtil.info("BookDownLoader", "Book has Download id=" + bookId);
            // Already downloaded: the run counts as having content, the textbook size leaves the
            // total and chapterIndex becomes -1 before downloadNextChapter. In mode 1 that call
            // reaches its last branch and posts status 13.
            anyChapterDownloaded = true;
            startEventSent = true;
            alreadyDownloaded = true;
            totalSize -= taskParams.getTextbookSize();
            chapterIndex = -1;
            downloadNextChapter();
        }
    }

    /**
     * Mode-4 entry. Like checkChapterTask, it reads the book row again instead of using the field
     * start just set.
     */
    private void checkPdfTask() {
        skippedCount = errorCount = 0;
        cancelled = false;
        if (BookDataUtils.getInstance().findSingleBook(bookId).getDownload_status() != 1) {
            LogUtil.info("BookDownLoader", "Type = chapter Book Not Download id=");
            if (prepareBookDownload()) {
                startDownload(currentData);
            }
        } else {
            LogUtil.info("BookDownLoader", "Type = chapter Book has Download id=");
            anyChapterDownloaded = true;
            startEventSent = true;
            alreadyDownloaded = true;
            totalSize -= taskParams.getTextbookSize();
            // With chapterIndex at -1, mode 4's downloadNextChapter takes its finishing branch at
            // once because the index is not 0; with no errors it posts status 8 and runs
            // onBookFinished without fetching a chapter.
            chapterIndex = -1;
            downloadNextChapter();
        }
    }

    /**
     * Mode-2 entry, also reached through start after a 404 switches a mode-1 run to chapters.
     */
    private void checkChapterTask() {
        skippedCount = errorCount = 0;
        cancelled = false;
        if (BookDataUtils.getInstance().findSingleBook(bookId).getDownload_status() != 1) {
            LogUtil.info("BookDownLoader", "Type = chapter Book Not Download id=");
            if (prepareBookDownload()) {
                startDownload(currentData);
            }
        } else {
            LogUtil.info("BookDownLoader", "Type = chapter Book has Download id=");
            anyChapterDownloaded = true;
            startEventSent = true;
            alreadyDownloaded = true;
            totalSize -= taskParams.getTextbookSize();
            // The -1 never reaches chapters.get in mode 2: downloadNextChapter sees startEventSent
            // and first resets the index to 0 and posts the start event.
            chapterIndex = -1;
            downloadNextChapter();
        }
    }

    /**
     * Runs the current file again on the same host. For the book file, or for currentChapter in
     * mode 2, currentData is rebuilt so a signed URL is requested again; a mode-4 chapter restarts
     * with the existing currentData.
     */
    private void retryDownload() {
        // Counted before the attempt; onError compares it with maxRetries.
        retryCount++;
        if (currentData == null) {
            downloadNextChapter();
        }

        LogUtil.info("BookDownLoader", "重试 gogo " + currentData.getUrl());
        if (bookId.equals(currentData.getId())) {
            boolean prepared = prepareBookDownload();
            if (!prepared) {
                return;
            }
        } else {
            if (downloadType == 2) {
                boolean prepared = prepareChapterZip(currentChapter);
                if (!prepared) {
                    return;
                }
            }
        }
        startDownload(currentData);
    }


    /**
     * Moves to the previous host and rebuilds the current file's task for it. retryCount is kept,
     * so once it has reached maxRetries, the next error on the new host switches again at once
     * instead of retrying.
     */
    private void switchHostDownload() {
        LogUtil.info("BookDownLoader", "切换线路下载" + currentData.getUrl());
        hostIndex--;
        currentHost = hosts.get(hostIndex);

        if (bookId.equals(currentData.getId())) {
            boolean prepared = prepareBookDownload();
            if (!prepared) {
                return;
            }
        } else {
            // Chapter files are rebuilt with the preparer of their mode; false means the
            // signed-URL callback starts the download.
            if (downloadType == 2 || downloadType == 4) {
                boolean prepared = downloadType == 2 ? prepareChapterZip(currentChapter) : prepareChapterPdf(currentChapter);
                if (!prepared) {
                    return;
                }
            }
        }
        startDownload(currentData);
    }

    /**
     * Advances the run. In modes 2 and 4 it takes the next chapter or, when none remain, settles
     * the outcome; in other modes it posts status 13. It is the common continuation after a
     * finished file, a skipped chapter, a failed signed URL and a file given up on every host.
     */
    private void downloadNextChapter() {
        // Every file taken from here starts with a fresh retry budget.
        retryCount = 0;
        if (cancelled) {
            return;
        }
        if (downloadType == 2) {
            // End of the list. Errors with content give status 9 plus the finish work, and errors
            // alone give 13. Without errors, 8 needs anyChapterDownloaded and a
            // checkBookChapterNum result of 0 or less; anything else gives 16.
            if ((EmptyChecker.isEmptyList(chapters) || chapterIndex >= chapters.size())) {
                // fdf, bmk, resource, note
                if (errorCount > 0) {
                    if (anyChapterDownloaded) {
                        postStatusEvent(9);
                        onBookFinished(bookId);
                    } else {
                        postStatusEvent(13);
                    }

                } else {
                    try {
                        // Exceptions from this query or the finish work are only printed; loader
                        // removal below still runs.
                        int countBandingBook = BookDataUtils.getInstance().checkBookChapterNum(bookId);
                        if (anyChapterDownloaded) {
                            onBookFinished(bookId);
                        }

                        if (anyChapterDownloaded && countBandingBook <= 0) {
                            postStatusEvent(8);
                            LogUtil.info("BookDownLoader", "allfinish");
                        } else {
                            postStatusEvent(16);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Every end path drops the loader from BookDownLoadManager. If the book was not
                // already downloaded, the sync group is also queued here, in addition to any group
                // onBookFinished queued above.
                BookDownLoadManager.getInstance().removeLoader(bookId);
                if (!alreadyDownloaded) {
                    queueBookTasks(bookId);
                }
                return;
            }

            // Posts a book-level start event (status 1, type 1, model 2) carrying a bare
            // DownloadData that holds only the book id.
            if (startEventSent) {
                chapterIndex = 0;
                startEventSent = false;
                DownloadData data = new DownloadData(null, null, null);
                data.setId(bookId);
                DownLoadEvent event = new DownLoadEvent(1, bookId, data);
                event.setType(1);
                event.setModel(2);
                EventBus.getDefault().post(event);
            }

            // Post-increment: chapterIndex now names the following chapter, so chapterIndex ==
            // chapters.size() below means this chapter is the last.
            final ChapterBean chapter = chapters.get(chapterIndex++);
            // Only chapters with a non-empty zip not yet marked CHAPTER_DOWNLOADED are fetched;
            // false from prepareChapterZip means its callback sets currentChapter and starts the
            // download or skips ahead.
            if (chapter.getZip_size() > 0 && DownloadStatus.CHAPTER_DOWNLOADED != chapter.getDownload_status()) {

                if (prepareChapterZip(chapter)) {
                    currentChapter = chapter;
                    startDownload(currentData);
                }
            } else {

                if (chapter.getZip_size() == 0) {
                    // A chapter with nothing to fetch is marked synchronously on this thread; for
                    // a chapter id in mode 2, StatusUpdater writes CHAPTER_DOWNLOADED.
                    new StatusUpdater(bookId, chapter.getId(), 1, downloadType).run();

                    // The last chapter had nothing to download and no chapter was downloaded. The
                    // thread posts progress 0 then, 200 ms later, 1, removes the loader and posts
                    // status 13, apart from the recursive call below.
                    if (chapterIndex == chapters.size() && !anyChapterDownloaded) {
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    if (currentData != null) {
                                        downloadManager.destroy(currentData.getId());
                                    }
                                    postProgressEvent(3, 0, "2 B/s");
                                    Thread.sleep(200);
                                    if (currentData != null) {
                                        downloadManager.destroy(currentData.getId());
                                    }
                                    BookDownLoadManager.getInstance().removeLoader(bookId);
                                    postProgressEvent(3, 1, "3 B/s");
                                    postStatusEvent(13);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
                // Skipped chapters recurse straight into the next one, one stack frame each, until
                // a download starts or the list ends.
                downloadNextChapter();
            }

        } else if (downloadType == 4) {
            // Mode 4 ends once chapterIndex is not 0, so at most the first chapter is fetched:
            // after chapters.get(0) the index is 1 and the next call finishes. Without errors the
            // result is 8 if anyChapterDownloaded is set and 13 otherwise; no chapter count is
            // checked.
            if ((EmptyChecker.isEmptyList(chapters) || chapterIndex != 0)) {
                // fdf, bmk, resource, note
                if (errorCount > 0) {
                    if (anyChapterDownloaded) {
                        postStatusEvent(9);
                        onBookFinished(bookId);
                    } else {
                        postStatusEvent(13);
                    }
                } else {
                    if (anyChapterDownloaded) {
                        onBookFinished(bookId);
                    }
                    if (anyChapterDownloaded) {
                        postStatusEvent(8);
                        LogUtil.info("BookDownLoader", "allfinish");
                    } else {
                        postStatusEvent(13);
                    }
                }

                BookDownLoadManager.getInstance().removeLoader(bookId);
                if (!alreadyDownloaded) {
                    queueBookTasks(bookId);
                }
                return;
            }
            if (startEventSent) {
                chapterIndex = 0;
                startEventSent = false;
                DownloadData data = new DownloadData(null, null, null);
                data.setId(bookId);
                DownLoadEvent event = new DownLoadEvent(1, bookId, data);
                event.setType(1);
                event.setModel(2);
                EventBus.getDefault().post(event);
            }
            final ChapterBean chapter = chapters.get(chapterIndex++);
            // Same filter as mode 2, but passed-over chapters get no database write.
            if (chapter.getZip_size() > 0 && DownloadStatus.CHAPTER_DOWNLOADED != chapter.getDownload_status()) {

                if (prepareChapterPdf(chapter)) {
                    currentChapter = chapter;
                    startDownload(currentData);
                }
            } else {
                downloadNextChapter();
            }


        } else {
            // Reached in mode 1, for example after the book file fails on every host or its signed
            // URL fails. If a task exists, the book row is set to status 0 before status 13 is
            // posted.
            if (currentData != null) {
                new StatusUpdater(bookId, bookId, 0, downloadType).run();
            }
            postStatusEvent(13);
        }

    }


    /**
     * Queues database resets on the default pool and returns before they run. While
     * alreadyDownloaded is false, the whole book is reset through CommonUtils. Otherwise mode 1
     * sets the book and chapter rows to 0, and modes 2 and 4 set each chapter in the current list
     * to CHAPTER_RESET.
     */
    private void updateBookStatus() {

        if (!alreadyDownloaded) {
            ThreadPoolManager.getDefault().execute(new Runnable() {

                @Override
                public void run() {
                    CommonUtils.resetBook(bookId);
                }
            });
            return;
        }
        if (downloadType == 1) {
            ThreadPoolManager.getDefault().execute(new Runnable() {

                @Override
                public void run() {
                    BookDataUtils.getInstance().updateBookStatusWithBookId(0, bookId);
                    BookDataUtils.getInstance().updatecChapterStatusByBookId(0, bookId);

                }
            });
        } else if (downloadType == 2) {
            ThreadPoolManager.getDefault().execute(new Runnable() {

                @Override
                public void run() {
                    for (ChapterBean bean : chapters) {
                        BookDataUtils.getInstance().updatecChapterStatusWithBookId(DownloadStatus.CHAPTER_RESET, bean.getId());
                    }
                }
            });
        } else if (downloadType == 4) {
            ThreadPoolManager.getDefault().execute(new Runnable() {

                @Override
                public void run() {
                    for (ChapterBean bean : chapters) {
                        BookDataUtils.getInstance().updatecChapterStatusWithBookId(DownloadStatus.CHAPTER_RESET, bean.getId());
                    }
                }
            });
        }
    }


    /**
     * Loads the book row into book, logs an analytics event with the book id and dispatches on
     * downloadType, doing nothing for other values. onError calls it again after switching to mode
     * 2.
     */
    public void start() {
        book = BookDataUtils.getInstance().findSingleBook(bookId);
        UmsAgent.onEvent("jx200177", bookId);
        switch (downloadType) {
            case 1:
                checkBookTask();
                break;
            case 2:
                checkChapterTask();
                break;
            case 4:
                checkPdfTask();
                break;

            default:
                break;
        }
    }

    /**
     * Builds the whole-book task for the current host. With both resource flags set, mode 4 takes
     * the pdf under pub_cloud/100/51, mode 1 the zip under pub_cloud/32 into the main book
     * directory, and other modes the pdf under pub_cloud/51. Without both flags, every mode takes
     * the pdf under pub_cloud/51 into a per-book directory.
     */
    public boolean prepareBookDownload() {
        String relPath;
        final String bookDir;
        final String filename;
        //是否有资源
        if (BookPreferrence.isResource && BookPreferrence.isChooseResource) {

            // Inside this branch downloadType is 4, so the inner test for 1 is false and the pdf
            // path is used.
            if (downloadType == 4) {
                if (downloadType == 1) {
                    relPath = "/pub_cloud/100/32/" + bookId + "/" + bookId + ".zip";
                    bookDir = BookPreferrence.getInstance().getBookDir();
                    filename = bookId + ".zip";
                } else {
                    relPath = "/pub_cloud/100/51/" + bookId + "/" + bookId + ".pdf";
                    bookDir = BookPreferrence.getInstance().getBookDir51() + bookId + "/";
                    filename = bookId + ".pdf";
                }
            } else {
                if (downloadType == 1) {
                    relPath = "/pub_cloud/32/" + bookId + "/" + bookId + ".zip";
                    bookDir = BookPreferrence.getInstance().getBookDir();
                    filename = bookId + ".zip";
                } else {
                    relPath = "/pub_cloud/51/" + bookId + "/" + bookId + ".pdf";
                    bookDir = BookPreferrence.getInstance().getBookDir51() + bookId + "/";
                    filename = bookId + ".pdf";
                }
            }
        } else {
            relPath = "/pub_cloud/51/" + bookId + "/" + bookId + ".pdf";
            bookDir = BookPreferrence.getInstance().getBookDir51() + bookId + "/";
            filename = bookId + ".pdf";
        }
        // Drops the leading slash before buildUrl, so "/pub_cloud/51/x/x.pdf" becomes
        // "pub_cloud/51/x/x.pdf"; the chapter preparers pass their paths with the slash.
        if (relPath.startsWith("/") && relPath.length() > 3)
            relPath = relPath.substring(1);

        String url = DownloadUrls.buildUrl(currentHost, relPath, true);

        // A fresh whole-book fetch counts as having no content until onFileDownloaded sees the
        // book id.
        alreadyDownloaded = anyChapterDownloaded = false;
        // Service types 2 and 6 on a non-public host, and type 5 on any host, need a signed URL
        // from SignedUrlLoader; a failure there moves on through downloadNextChapter without
        // counting an error.
        if ((currentHost.getService_type() == 2 || currentHost.getService_type() == 6) && !currentHost.isPublic()) {
            SignedUrlLoader.request(url, new SignedUrlLoader.ResultCallback() {
                @Override
                public void onSuccess(String resultUrl) {
                    currentData = new DownloadData(resultUrl, bookDir, filename);
                    currentData.setChildTaskCount(4);
                    currentData.setId(bookId);
                    postStatusEvent(1);
                    startDownload(currentData);
                }

                @Override
                public void onFailure(Object... args) {
                    downloadNextChapter();
                }
            });
            // Returning false tells the caller not to start anything: the signed URL is fetched
            // asynchronously and onSuccess builds currentData and starts the download itself,
            // while onFailure skips ahead to the next chapter. Only the direct branch returns
            // true with currentData ready.
            return false;
        }if (currentHost.getService_type() == 5) {
            SignedUrlLoader.request(url, new SignedUrlLoader.ResultCallback() {
                @Override
                public void onSuccess(String resultUrl) {
                    currentData = new DownloadData(resultUrl, bookDir, filename);
                    currentData.setChildTaskCount(4);
                    currentData.setId(bookId);
                    postStatusEvent(1);
                    startDownload(currentData);
                }

                @Override
                public void onFailure(Object... args) {
                    downloadNextChapter();
                }
            });
            return false;
        } else {
            // Direct hosts: the built URL is used as is, a book-level status 1 is posted, and the
            // caller starts the download.
            currentData = new DownloadData(url, bookDir, filename);
            currentData.setType(0);
            currentData.setChildTaskCount(4);
            currentData.setId(bookId);
            postStatusEvent(1);
            return true;
        }
    }

    /**
     * Stops the run: the flag blocks further chapters and progress events, and the current task is
     * cancelled and then destroyed in the manager.
     */
    public void cancel() {
        cancelled = true;

        if (null != currentData) {
            downloadManager.cancel(currentData.getId());
            downloadManager.destroy(currentData.getId());
        }

    }

    /**
     * Public hook for updateBookStatus; the writes happen later on the default pool.
     */
    public void syncStatus() {
        updateBookStatus();
    }

    public boolean isAlreadyDownloaded() {
        return alreadyDownloaded;
    }

    /**
     * Finish work shared by the successful ends: an analytics event, a JsCacheThread on this
     * loader's pool, and the sync group from queueBookTasks.
     */
    private void onBookFinished(String bookId) {
        // 统计下载完成事件
        UmsAgent.onEvent("jx200219", bookId);
        JsCacheThread jsCacheThread = new JsCacheThread(bookId);
        threadPool.execute(jsCacheThread);
        queueBookTasks(bookId);
    }

    public DownloadData getCurrentData() {
        return currentData;
    }


    /**
     * Hands the task to the download manager with one callback that drives every next step. A null
     * task skips to the next chapter.
     */
    private void startDownload(final DownloadData data) {
        if (data == null) {
            downloadNextChapter();
            return;
        }

        downloadManager.start(data, new DownloadCallback() {
            @Override
            public void onCancel() {
                LogUtil.info("BookDownLoader", "onCancel: ");
                postStatusEvent(6);
            }

            // Order on error: a 404 on the book file switches modes. Otherwise, with maxRetries 3,
            // errors one to three retry on this host; the fourth posts status 4 and switches host
            // while hostIndex is above 0, and on the last host the file counts in errorCount and
            // the run moves on.
            @Override
            public void onError(final String error) {
                LogUtil.error("BookDownLoader", "onError: " + error);
                if (BookDownloader.this.currentData == null) return;
                try {
                    // Mode 1 only cancels the task in the manager; other modes destroy it.
                    if (downloadType == 1) {
                        downloadManager.cancel(currentData.getId());
                    } else {
                        downloadManager.destroy(currentData.getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A 404 on the whole-book archive switches this loader to chapter mode for good
                // and restarts through start. Chapters come from the database when the task
                // carried none.
                if (error != null && error.contains("404") && downloadType == 1) {
                    downloadType = 2;
                    if (chapters == null || chapters.isEmpty()) {
                        chapters = BookDataUtils.getInstance().findChapterList(bookId);
                        taskParams.setChapters(chapters);
                        totalSize = taskParams.getTotalSize();
                    } else {
                        totalSize = taskParams.getTotalSize();
                    }

                    start();
                    return;
                }

                if (retryCount < maxRetries) {
                    LogUtil.info("BookDownLoader", "retry");
                    retryDownload();
                } else {
                    postStatusEvent(4);
                    if (hostIndex > 0) {
                        switchHostDownload();
                    } else {
                        errorCount++;
                        downloadNextChapter();
                    }

                }
            }

            // A task id equal to the book id plus a .zip name marks the whole-book archive, which
            // BookOpenChecker unzips with a listener that does nothing. Every other file, chapter
            // zips included, goes to a FileLoadTask on this loader's pool.
            @Override
            public void onFinish(final File file) {
                if (BookDownloader.this.currentData != null) {
                    downloadManager.destroy(currentData.getId());
                }
                LogUtil.error("BookDownLoader", "Suecess");

                if (currentData.getId().equals(bookId) && file.getName().endsWith(".zip")) {
                    UnzipTask listener =
                            new UnzipTask(currentData.getId(), file.getAbsolutePath(), file.getParentFile().getAbsolutePath(),
                                    true, new UnzipListener() {
                                @Override
                                public void onError(String name, String message) {

                                }

                                @Override
                                public boolean interceptEntry(String name, String source, String target) {
                                    return false;
                                }

                                @Override
                                public void onStart(String name) {

                                }

                                @Override
                                public void onFinish(String name) {

                                }

                                @Override
                                public void onProgress(String name, int progress) {
                                    String msg = " zip pb = " + progress;
                                }
                            });
                    BookOpenChecker.getInstance().execute(bookId, listener);
                } else {
                    final FileLoadTask fileLoadTask = new FileLoadTask(file, true);
                    threadPool.execute(fileLoadTask);
                }

                // Accounting runs on the named Book pool, so the next chapter is started from that
                // thread, not from the callback.
                ThreadPoolManager.getNamed("Book").execute(new Runnable() {
                    @Override
                    public void run() {
                        onFileDownloaded(file);
                    }
                });
            }

            @Override
            public void onPause() {
                LogUtil.info("BookDownLoader", "onPause: ");
                postStatusEvent(7);
            }

            // Mode 2 reports whole-book progress: (completedBytes + completed) / totalSize * 100,
            // truncated. With 30 MB done, 10 MB of the current file and 80 MB in all, that is 40 /
            // 80 * 100 = 50. It is posted when not below the last value, so an equal value is
            // posted again and a drop is ignored.
            @Override
            public void onProgress(long completed, long total, float percent, String speed) {
                if (BookDownloader.this.currentData == null) {
                    return;
                }
                if (cancelled) {
                    return;
                }
                if (downloadType == 2) {
                    // A totalSize of 0 divides by float zero; the cast then gives
                    // Integer.MAX_VALUE for positive bytes and 0 when no bytes are counted.
                    int progress = (int) ((completedBytes + completed) / ((float) totalSize) * 100f);
                    if (totalPercent <= progress) {
                        totalPercent = progress;
                        if (BookDownloader.this.currentData != null)
                            BookDownloader.this.currentData.setTotalPercent(totalPercent);
                        postProgressEvent(3, (int) totalPercent, speed);
                    }

                } else {
                    // Other modes use the file's own percent. The event and the task carry the
                    // previously stored value, and the new percent is stored after posting: going
                    // from 40 to 45 posts 40 and keeps 45 for the next comparison.
                    if (percent > totalPercent) {
                        if (BookDownloader.this.currentData != null) {
                            BookDownloader.this.currentData.setTotalPercent(totalPercent);
                        }
                        postProgressEvent(3, (int) totalPercent, speed);
                        totalPercent = percent;
                    }
                }

            }

            @Override
            public void onStart(long completed, long total, float percent) {
                LogUtil.info("BookDownLoader", "onStart: ");
            }

            @Override
            public void onWait() {
                LogUtil.info("BookDownLoader", "onWait: ");
                postStatusEvent(5);
            }
        });

    }

    /**
     * Builds the mode-4 task for a chapter. Name and path use the book id, not the chapter id:
     * bookId.zip under pub_cloud/100/21 in mode 4 and pub_cloud/21 otherwise, saved into the
     * book's resource directory, which is created when absent. The task id is the chapter id, so
     * its status events are chapter events.
     */
    private boolean prepareChapterPdf(final ChapterBean chapter) {
        final String bookDir = BookPreferrence.getInstance().getBookResDir() + File.separator + bookId;
        final String filename = bookId + ".zip";
        String relPath;
        if (downloadType == 4) {
            relPath = "/pub_cloud/100/21/" + bookId + "/" + filename;
        } else {
            relPath = "/pub_cloud/21/" + bookId + "/" + filename;
        }
        final String url = DownloadUrls.buildUrl(currentHost, relPath, true);
        File tmp = new File(bookDir);

        if (!tmp.exists())
            tmp.mkdirs();


        // Only service type 2 on a non-public host and type 5 are signed here; type 6 is fetched
        // directly, unlike in prepareBookDownload. A signing failure counts an error and moves on.
        if ((currentHost.getService_type() == 2) && !currentHost.isPublic()) {
            SignedUrlLoader.request(url, new SignedUrlLoader.ResultCallback() {
                @Override
                public void onSuccess(String resultUrl) {
                    currentChapter = chapter;
                    currentData = new DownloadData(resultUrl, bookDir, filename);
                    currentData.setChildTaskCount(4);
                    currentData.setTotalPercent(totalPercent);
                    currentData.setType(0);
                    currentData.setId(chapter.getId());
                    startDownload(currentData);
                }

                @Override
                public void onFailure(Object... args) {
                    errorCount++;
                    downloadNextChapter();
                }
            });
            return false;
        }if (currentHost.getService_type() == 5) {
            SignedUrlLoader.request(url, new SignedUrlLoader.ResultCallback() {
                @Override
                public void onSuccess(String resultUrl) {
                    currentChapter = chapter;
                    currentData = new DownloadData(resultUrl, bookDir, filename);
                    currentData.setChildTaskCount(4);
                    currentData.setTotalPercent(totalPercent);
                    currentData.setType(0);
                    currentData.setId(chapter.getId());
                    startDownload(currentData);
                }

                @Override
                public void onFailure(Object... args) {
                    errorCount++;
                    downloadNextChapter();
                }
            });
            return false;
        } else {
            // Direct path: the caller sets currentChapter; the running totalPercent is copied onto
            // the task.
            currentData = new DownloadData(url, bookDir, filename);
            currentData.setType(0);
            currentData.setChildTaskCount(4);
            currentData.setTotalPercent(totalPercent);
            currentData.setId(chapter.getId());
            return true;
        }
    }


    /**
     * Runs on the Book pool after a file finishes. The length goes into completedBytes, the task
     * is destroyed, and only the whole-book file sets anyChapterDownloaded. Mode 1 then ends with
     * status 8 and the finish work; other modes continue with the next chapter.
     */
    private void onFileDownloaded(File file) {
        if (currentData == null) {
            downloadNextChapter();
            return;
        }
        // 下载完成
        completedBytes += file.length();
        if (null != currentData) {
            downloadManager.destroy(currentData.getId());
            if (currentData != null && bookId.equals(currentData.getId())) {
                anyChapterDownloaded = true;
            }
        } else {
            skippedCount++;
        }

        // In modes 2 and 4, a chapter id gets CHAPTER_DOWNLOADED and the book id gets status 1 on
        // the book row.
        new StatusUpdater(bookId, currentData == null ? "" : currentData.getId(), 1, downloadType).run();

        if (downloadType == 1) {

            postStatusEvent(8);
            BookDownLoadManager.getInstance().removeLoader(bookId);
            onBookFinished(bookId);
        } else {
            downloadNextChapter();
        }
    }


    /**
     * Builds the mode-2 task for one chapter: chapterId.zip from pub_cloud/30/bookId into the
     * book's resource directory, created when absent. Signing, error counting and return values
     * follow prepareChapterPdf: false means a callback starts the download or skips the chapter,
     * and true means currentData is ready.
     */
    private boolean prepareChapterZip(final ChapterBean chapter) {

        final String bookDir = BookPreferrence.getInstance().getBookResDir() + File.separator + bookId;
        final String filename = chapter.getId() + ".zip";
        String relPath = "/pub_cloud/30/" + bookId + "/" + filename;
        final String url = DownloadUrls.buildUrl(currentHost, relPath, true);
        File tmp = new File(bookDir);
        if (!tmp.exists())
            tmp.mkdirs();

        if ((currentHost.getService_type() == 2) && !currentHost.isPublic()) {
            SignedUrlLoader.request(url, new SignedUrlLoader.ResultCallback() {
                @Override
                public void onSuccess(String resultUrl) {
                    currentChapter = chapter;
                    currentData = new DownloadData(resultUrl, bookDir, filename);
                    currentData.setChildTaskCount(4);
                    currentData.setTotalPercent(totalPercent);
                    currentData.setType(0);
                    currentData.setId(chapter.getId());
                    startDownload(currentData);
                }

                @Override
                public void onFailure(Object... args) {
                    errorCount++;
                    downloadNextChapter();
                }
            });
            return false;
        }if (currentHost.getService_type() == 5) {
            SignedUrlLoader.request(url, new SignedUrlLoader.ResultCallback() {
                @Override
                public void onSuccess(String resultUrl) {
                    currentChapter = chapter;
                    currentData = new DownloadData(resultUrl, bookDir, filename);
                    currentData.setChildTaskCount(4);
                    currentData.setTotalPercent(totalPercent);
                    currentData.setType(0);
                    currentData.setId(chapter.getId());
                    startDownload(currentData);
                }

                @Override
                public void onFailure(Object... args) {
                    errorCount++;
                    downloadNextChapter();
                }
            });
            return false;
        } else {
            currentData = new DownloadData(url, bookDir, filename);
            currentData.setType(0);
            currentData.setChildTaskCount(4);
            currentData.setTotalPercent(totalPercent);
            currentData.setId(chapter.getId());

            return true;
        }
    }

    /**
     * Type 1 marks a book-level event (no task yet, or the task is the book file), and type 2
     * marks a chapter event.
     */
    private void postStatusEvent(int status) {
        DownLoadEvent event = new DownLoadEvent(status, bookId, currentData);
        if (bookId.equals(currentData == null ? bookId : currentData.getId())) {
            event.setType(1);
        } else {
            event.setType(2);
        }
        event.setModel(2);
        EventBus.getDefault().post(event);
    }

    /**
     * Progress events set no type, only speed and an integer percent, and use model 2 like status
     * events.
     */
    private void postProgressEvent(int status, int progress, String speed) {
        DownLoadEvent event = new DownLoadEvent(status, bookId, currentData);
        event.setModel(2);
        event.setSpeed(speed);
        event.setProgress(progress);
        EventBus.getDefault().post(event);
    }

    /**
     * Queues bookmark, fdf, resource and note sync for the book as one SyncGroup on the task-side
     * DownloadManager singleton, a different class from the DownloadManger that fetches files.
     */
    public void queueBookTasks(String bookId) {
        SyncGroup group = new SyncGroup(bookId, 3, false);
        group.addTask(new BookmarkSyncTask(bookId));
        group.addTask(new FdfSyncTask(bookId));
        group.addTask(new ResourceSyncTask(bookId, 3, 3));
        group.addTask(new NoteResourceSyncTask(bookId, 3));
        DownloadManager.getInstance().addGroup(group);
    }


    /**
     * Writes download status to the database for the given mode; an empty chapter id writes
     * nothing, except in mode 1 when the book is fetched with its resources.
     */
    private static class StatusUpdater implements Runnable {
        /**
         * status is written only to book rows; chapter rows always get CHAPTER_DOWNLOADED whatever
         * status is passed, so a status of 0 never resets a chapter here.
         */
        private String bookId;
        private String chapterId;
        private int status;
        private byte type;

        public StatusUpdater(String bookId, String chapterId, int status, byte type) {
            this.bookId = bookId;
            this.chapterId = chapterId;
            this.status = status;
            this.type = type;
        }

        /**
         * Every caller here invokes run() directly, so the writes finish on the caller's thread
         * before it continues.
         */
        @Override
        public void run() {
            // Only mode 1 posts a BookListEvent afterwards, and not when it returns early on an
            // empty chapter id.
            if (type == 1) {
                // The whole book with its resources (prepareBookDownload's package): book and every
                // chapter take the given status together.
                if (BookPreferrence.isResource && BookPreferrence.isChooseResource) {
                    BookDataUtils.getInstance().updateBookStatusWithBookId(status, bookId);
                    BookDataUtils.getInstance().updatecChapterStatusByBookId(status, bookId);
                } else {
                    if (EmptyChecker.isEmptyText(chapterId))
                        return;
                    if (bookId.equals(chapterId)) {
                        BookDataUtils.getInstance().updateBookStatusWithBookId(status, bookId);
                    } else {
                        BookDataUtils.getInstance().updatecChapterStatusWithBookId(DownloadStatus.CHAPTER_DOWNLOADED, chapterId);
                    }
                }
                EventBus.getDefault().post(new BookListEvent());
            } if (type == 2) {
                // Modes 2 and 4 follow the same rules as mode 1 without resources and post no list
                // event.
                if (EmptyChecker.isEmptyText(chapterId))
                    return;
                if (bookId.equals(chapterId)) {
                    BookDataUtils.getInstance().updateBookStatusWithBookId(status, bookId);
                } else {
                    BookDataUtils.getInstance().updatecChapterStatusWithBookId(DownloadStatus.CHAPTER_DOWNLOADED, chapterId);
                }
            }
            if (type == 4) {
                if (EmptyChecker.isEmptyText(chapterId))
                    return;
                if (bookId.equals(chapterId)) {
                    BookDataUtils.getInstance().updateBookStatusWithBookId(status, bookId);
                } else {
                    BookDataUtils.getInstance().updatecChapterStatusWithBookId(DownloadStatus.CHAPTER_DOWNLOADED, chapterId);
                }
            }
        }
    }
}
