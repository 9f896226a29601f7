/*
 * Singleton for file transfers that combines two mechanisms. OBS uploads, downloads and deletes go
 * through ObsFileUtil, either on a fixed pool of three threads or directly on the caller's thread.
 * URL downloads are built as OkDownload tasks, then sent to a serial queue or handed to OkDownload
 * as a batch, and they can be cancelled together. The OBS and task-building methods first reject
 * null or empty arguments with a log line, returning null or false where they return a value.
 */
package com.hw.hanvonpentech

import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadSerialQueue
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.obs.services.LogConfigurator
import github.shicaid.spmdownload.ErrorListener
import github.shicaid.spmdownload.ObsFileUtil
import github.shicaid.spmdownload.TransferConfig
import github.shicaid.spmdownload.UrlBuilder
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import java.io.File
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object TaskManager {

    private val mQueue: BlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>()
    /**
     * Core and maximum sizes are both 3 and the queue is unbounded, so at most three OBS transfers
     * run at once and any further ones wait in mQueue instead of being rejected.
     */
    private val mThreadPoolExecutor = ThreadPoolExecutor(3, 3, 5, TimeUnit.SECONDS, mQueue)

    /**
     * Tasks passed to downloadOther run one at a time, in the order they were enqueued.
     */
    private val mSerialQueue = DownloadSerialQueue()
    private var mBookSerialQueue: DownloadSerialQueue? = null


    /**
     * Initialises the OBS clients and directs OBS SDK logging, at WARN level, into a logs folder
     * under the app's external cache directory.
     */
    fun init() {
        ObsFileUtil.initClients()
        LogConfigurator.setLogLevel(LogConfigurator.WARN)
        val externalCacheDir = CustomUtil.getApplication().externalCacheDir
        LogConfigurator.setLogFileDir(externalCacheDir.path + File.separator + "logs")
        LogConfigurator.enableLog()
    }


    fun getOkDownloadTask(url: String?, filePath: String?, isPassIfExists: Boolean?): DownloadTask? {
        if (StringUtils.isAnyEmpty(url, filePath)) {
            Timber.e("params are can't null ! ")
            return null
        }

        // split the target path into its parent folder and file name
        val fileNamePart = FileUtils.getFileNamePart(filePath, 0)
        // The directory is whatever is left after the file-name part is cut off the end. For
        // example, if "/sdcard/b/a.pdf" yields "a.pdf", the directory becomes "/sdcard/b/".
        val pathPart = filePath!!.substring(0, filePath.length - fileNamePart.length)

        // A null isPassIfExists counts as true, so an already completed file is skipped. Progress
        // callbacks arrive at most once every 70 ms.
        return DownloadTask.Builder(url!!, pathPart, fileNamePart)
                .setPassIfAlreadyCompleted(isPassIfExists?:true)
                .setMinIntervalMillisCallbackProcess(70)
                .build()
    }

    fun downloadOther(task: DownloadTask) {
        mSerialQueue.enqueue(task)
    }


    fun getOkDownloadTask(bucketName: String?, objectKey: String?, filePath: String?, isPassIfExists: Boolean?): DownloadTask? {
        if (StringUtils.isAnyEmpty(bucketName, objectKey, filePath)) {
            Timber.e("params are can't null ! ")
            return null
        }

        // Turns the bucket and key into a URL and delegates to the URL overload, which runs its
        // own argument check again.
        return getOkDownloadTask(UrlBuilder.bucketUrl(bucketName!!, objectKey!!), filePath, isPassIfExists)
    }

    /**
     * 下载
     */
    fun downloadFromObs(bucketName: String?, objectKey: String?, filePath: String?, progressListener: ErrorListener?) {
        // Invalid arguments are only logged; the listener is never called, so the caller gets no
        // error callback.
        synchronized(mThreadPoolExecutor) {
            if (StringUtils.isAnyEmpty(bucketName, objectKey, filePath)) {
                Timber.e("params are can't null ! ")
            } else {
                mThreadPoolExecutor.execute(ObsDownloadRunnable(bucketName, objectKey, filePath, progressListener))
            }
        }
    }

    /**
     * 下载书籍
     */
    fun downloadBook(taskList: ArrayList<DownloadTask>, downloadListener: DownloadListener?) {
        // Copies the list into an array so OkDownload can start the whole batch in one call, with
        // one listener shared by every task.
        val taskArray = arrayOfNulls<DownloadTask>(taskList.size)
        taskList.toArray(taskArray)
        DownloadTask.enqueue(taskArray, downloadListener)
    }

    /**
     * 上传
     */
    fun uploadToObs(bucketName: String?, objectKey: String?, filePath: String?, progressListener: ErrorListener?) {
        synchronized(mThreadPoolExecutor) {
            if (StringUtils.isAnyEmpty(bucketName, objectKey, filePath)) {
                Timber.e("params are can't null ! ")
            } else {
                mThreadPoolExecutor.execute(ObsUploadRunnable(bucketName, objectKey, filePath, progressListener))
            }
        }
    }

    /**
     * 单独上传
     */
    fun uploadToObsAlone(bucketName: String?, objectKey: String?, filePath: String?, progressListener: ErrorListener?): Boolean {
        // Runs on the caller's thread instead of the pool and returns the result of uploadFile
        // directly.
        if (StringUtils.isAnyEmpty(bucketName, objectKey, filePath)) {
            Timber.e("params are can't null ! ")
            return false
        }
        return ObsFileUtil.uploadFile(TransferConfig.builder()
                .withEnableCheckpoint(true)
                .withBucketName(bucketName)
                .withObjectKey(objectKey)
                .withFilePath(filePath)
                .withListener(progressListener)
                .withProgressInterval(512000)
                .build()
        )
    }

    /**
     * 删除文件
     */
    fun deleteObsAlone(bucketName: String, objectKey: String): Boolean {
        if (StringUtils.isAnyEmpty(bucketName, objectKey)) {
            Timber.e("params are can't null ! ")
            return false
        }
        return ObsFileUtil.deleteFile(TransferConfig.builder()
                .withBucketName(bucketName)
                .withObjectKey(objectKey)
                .build()
        )
    }

    private fun resume() {

    }

    /**
     * Cancels only the tasks held by OkDownload's dispatcher; OBS transfers in the thread pool are
     * not affected.
     */
    fun pauseAll() {
        Timber.d("pauseAll...")
        OkDownload.with().downloadDispatcher().cancelAll()
    }

    /** A certificate's details as its password opened it (TaskInfo.listener; read by the security dialogs). */
    class TaskState {
        @JvmField var author: String? = null
        @JvmField var filePath: String? = null
        @JvmField var coverUrl: String? = null
        @JvmField var serialNumber: String? = null
        @JvmField var publisher: String? = null
        @JvmField var startDate: String? = null
        @JvmField var expiringDate: String? = null
        @JvmField var email: String? = null
    }
}
