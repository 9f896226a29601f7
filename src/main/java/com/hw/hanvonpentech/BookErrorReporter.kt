package com.hw.hanvonpentech

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.integration.EventBusManager
import com.velvonia.yjxy.commonsdk.core.RouterPaths
import com.velvonia.yjxy.commonsdk.downloader.DownloadManager
import com.velvonia.yjxy.commonsdk.downloader.DownloadTask
import com.velvonia.yjxy.commonsdk.downloader.Downloader
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.velvonia.yjxy.gen.ChapterInfoBeanDao
import com.velvonia.yjxy.gen.UserBookRelationBeanDao
import com.velvonia.yjxy.commonsdk.core.SessionManager
import timber.log.Timber
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

/**
 * The shelf's book state: the books of "my books", the download queue (one book at a time: its PDF
 * package, then its checked chapters, each unzipped when loaded (DownloadManager), with DownloadProgressEvents), the
 * books being unzipped, and the books waiting to be opened when their download ends.
 */
object BookErrorReporter {
    @JvmField
    val bookErrorReporter = this

    private val books = CopyOnWriteArrayList<BookResponseBean>()
    private val queue = CopyOnWriteArrayList<String>()
    private val unzipping = CopyOnWriteArraySet<String>()
    private val pending = CopyOnWriteArraySet<String>()
    private val worker = Executors.newSingleThreadExecutor()

    @Volatile
    private var downloading: String? = null

    @Volatile
    var currentBook: String? = null
        private set

    /** The books the shelf listed last; a first page replaces them. */
    fun reportBooks(list: List<BookResponseBean>, firstPage: Boolean) {
        if (firstPage) {
            books.clear()
        }
        books.addAll(list)
    }

    fun fillBookList(list: MutableList<BookResponseBean>, all: Boolean) {
        list.addAll(if (all) books else books.filter { !it.isSuggestBook })
    }

    fun getAllBookCount(): Int = books.size

    /**
     * A user's delete (isDifferUser) takes the book off the user's list; where its files go (all but a delete of a
     * book that another user keeps), its stored download state goes with them, so that a new download loads it again.
     */
    fun reportBookDelete(book: BookResponseBean, isDifferUser: Boolean, shared: Boolean) {
        Timber.d("delete ${book.uuid} differUser=$isDifferUser shared=$shared")
        books.removeAll { it.uuid == book.uuid }
        pauseDownload(book.uuid)
        pending.remove(book.uuid)
        val dao = DaoManager.getDaoSession()
        if (isDifferUser) {
            dao.userBookRelationBeanDao.queryBuilder().where(UserBookRelationBeanDao.Properties.BookId.eq(book.uuid),
                UserBookRelationBeanDao.Properties.UserId.eq(SessionManager.getInstance().user.userId))
                .buildDelete().executeDeleteWithoutDetachingEntities()
            dao.userBookRelationBeanDao.detachAll()
        }
        if (isDifferUser && shared) {
            return
        }
        storedBook(book.uuid)?.let {
            it.isCanRead = false
            it.isPdfUnzip = false
            it.isUnZip = false
            it.isAllDowaload = false
            it.isNeedUpdate = false
            it.transferredBytes = 0
            it.pdfTransferredBytes = 0
            dao.bookResponseBeanDao.update(it)
        }
        chapters(book.uuid).filter { !it.downloadUrl.isNullOrEmpty() }.forEach {
            it.isHadDownOver = false
            it.unzip = false
            it.transferredBytes = 0
            dao.chapterInfoBeanDao.update(it)
        }
    }

    fun saveBook(uuid: String) {
        pending.add(uuid)
    }

    fun deleteBook(uuid: String) {
        pending.remove(uuid)
    }

    fun containsBook(uuid: String): Boolean = pending.contains(uuid) || currentBook == uuid

    fun isPending(uuid: String): Boolean = pending.contains(uuid)

    fun checkIsWantDownloading(uuid: String?): Boolean = uuid != null && pending.contains(uuid)

    /** Opens the stored book of this uuid in the reader. */
    fun openBook(uuid: String) {
        storedBook(uuid)?.let { openBook(it) }
    }

    fun openBook(book: BookResponseBean) {
        currentBook = book.uuid
        ARouter.getInstance().build(RouterPaths.READ_HOME).withParcelable("intent_default", book).navigation()
    }

    fun hasDownloadTask(book: BookResponseBean): Boolean = queue.contains(book.uuid) || downloading == book.uuid

    fun checkIsInDownloadQueue(uuid: String?): Boolean = queue.contains(uuid)

    fun getDownloadingBookId(): String? = downloading

    fun isUnzipping(uuid: String): Boolean = unzipping.contains(uuid)

    fun pauseDownload(uuid: String) {
        queue.remove(uuid)
    }

    fun startDownload(book: BookResponseBean) {
        if (hasDownloadTask(book)) {
            return
        }
        queue.add(book.uuid)
        worker.execute { download(book.uuid) }
    }

    fun unzipBook(uuid: String) {
        unzipping.add(uuid)
        worker.execute {
            try {
                storedBook(uuid)?.let { BookUnzipTask(it).call() }
                chapters(uuid).filter { it.isHadDownOver && !it.unzip && !it.downloadUrl.isNullOrEmpty() }
                    .forEach { BookUnzipTask(it).call() }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                unzipping.remove(uuid)
            }
        }
    }

    fun reportUnzipFailure(bookId: String) {
        Timber.e("unzip of $bookId failed")
        unzipping.remove(bookId)
    }

    private fun storedBook(uuid: String): BookResponseBean? = DaoManager.getDaoSession().bookResponseBeanDao
        .queryBuilder().where(BookResponseBeanDao.Properties.Uuid.eq(uuid)).unique()

    private fun chapters(uuid: String): List<ChapterInfoBean> = DaoManager.getDaoSession().chapterInfoBeanDao
        .queryBuilder().where(ChapterInfoBeanDao.Properties.bookId.eq(uuid)).list()

    private fun download(uuid: String) {
        if (!queue.remove(uuid)) {
            return
        }
        downloading = uuid
        Downloader.resume()
        try {
            val book = storedBook(uuid) ?: return
            val dir = StoragePaths.getProductDir(uuid)
            val tasks = ArrayList<DownloadTask>()
            if (!book.isCanRead) {
                tasks.add(DownloadTask(book.pdfDownloadUrl, File(dir, FileUtils.getFileNamePart(book.pdfDownloadUrl, 0)).path, uuid, null))
            }
            chapters(uuid).filter { it.isChapterCheck && !it.isHadDownOver && !it.downloadUrl.isNullOrEmpty() }
                .forEach { tasks.add(DownloadTask(it.downloadUrl, File(dir, it.downloadFileName).path, uuid, it.chapterId)) }
            DownloadManager(tasks).apply { listeners.add(BookLoadListener(book, tasks.lastOrNull())) }.start()
        } catch (e: Exception) {
            Timber.e(e)
            EventBusManager.getInstance().post(DownloadProgressEvent(uuid, null, null, true, DownloadState.ERROR.value()))
        } finally {
            downloading = null
        }
    }

    /**
     * Unzips each file of [book] as it is loaded; a failed file is reported to the shelf. When the [last] file is
     * unzipped and none failed, the book is stored as unzipped (before its last progress event tells the shelf).
     */
    private class BookLoadListener(private val book: BookResponseBean, private val last: DownloadTask?) : DownloadManager.Listener {
        private var failed = false

        override fun onDownloaded(task: DownloadTask, localPath: String, file: File) {
            if (task.chapterId == null) {
                unzipping.add(book.uuid)
                try {
                    failed = !BookUnzipTask(book).call() || failed
                } finally {
                    unzipping.remove(book.uuid)
                }
            } else {
                chapters(book.uuid).firstOrNull { it.chapterId == task.chapterId }?.let { BookUnzipTask(it).call() }
            }
            if (task === last && !failed) {
                storedBook(book.uuid)?.let {
                    it.isUnZip = true
                    DaoManager.getDaoSession().bookResponseBeanDao.update(it)
                }
            }
        }

        override fun onTaskDone(task: DownloadTask) {}

        override fun onError(task: DownloadTask, e: Exception) {
            failed = true
            Timber.e(e)
            EventBusManager.getInstance().post(DownloadProgressEvent(book.uuid, task.chapterId, null, true, DownloadState.ERROR.value()))
        }

        override fun onAllFinished() {}
    }
}
