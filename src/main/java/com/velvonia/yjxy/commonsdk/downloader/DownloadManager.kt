package com.velvonia.yjxy.commonsdk.downloader

import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.DownloadProgressEvent
import com.hw.hanvonpentech.DownloadState
import com.jess.arms.integration.EventBusManager
import com.obs.services.model.ProgressStatus
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Loads its files one after another (StartDownloadLoop) and tells its listeners of each file
 * loaded, each task done or failed, and the end of the list.
 */
class DownloadManager(val items: List<DownloadTask>) {
    val listeners = CopyOnWriteArrayList<Listener>()

    /** Runs the list on the calling thread (not the main one); onTaskDone, onError and onAllFinished come on the main thread. */
    fun start() = runBlocking {
        StartDownloadLoop(this@DownloadManager).invoke()
    }

    /** Fetches the task's file, then hands it to the listeners; a paused download fails the task. */
    suspend fun downloadItem(task: DownloadTask) {
        val file = File(task.localPath)
        file.delete()
        if (Downloader.paused || FileDownloader.downloadSilently(task.url, file).isEmpty() || !file.exists()) {
            throw DownloadException()
        }
        FileDownloadedNotifier(this, task, file).invoke()
    }

    /** Stores the loaded task's record. */
    fun markDownloading(task: DownloadTask) {
        task.downloadedLength = File(task.localPath).length()
        task.totalLength = task.downloadedLength
        task.status = DownloadState.DONE.value()
        task.finishTime = System.currentTimeMillis()
        DaoManager.getDaoSession().downloadRecordDao.insert(task)
    }

    /** Posts the task's progress; the last task's event tells the shelf the book is done. */
    fun notifyProgress(task: DownloadTask, last: Boolean) {
        val state = if (last) DownloadState.DONE else DownloadState.DOWNLOADING
        EventBusManager.getInstance().post(DownloadProgressEvent(task.bookId, task.chapterId, Done(task.downloadedLength ?: 0), false, state.value()))
    }

    interface Listener {
        fun onDownloaded(task: DownloadTask, localPath: String, file: File)

        fun onTaskDone(task: DownloadTask)

        fun onError(task: DownloadTask, e: Exception)

        fun onAllFinished()
    }

    /** The status of a finished transfer of [size] bytes. */
    private class Done(private val size: Long) : ProgressStatus {
        override fun getInstantaneousSpeed(): Double = 0.0
        override fun getAverageSpeed(): Double = 0.0
        override fun getTransferPercentage(): Int = 100
        override fun getNewlyTransferredBytes(): Long = size
        override fun getTransferredBytes(): Long = size
        override fun getTotalBytes(): Long = size
    }
}
