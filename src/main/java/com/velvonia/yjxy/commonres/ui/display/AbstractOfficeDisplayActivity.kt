/*
 * Base activity for showing office documents through a TbsReaderView. provideFileReaderView
 * creates the reader and keeps it so that onDestroy can stop it. downloadFile fetches a remote
 * file into the cache root before it is shown. The file field is filled by injection.
 */
package com.velvonia.yjxy.commonres.ui.display

import android.view.ViewGroup
import com.velvonia.yjxy.commonres.base.CustomBaseActivity
import com.hw.hanvonpentech.FileUtils
import javax.inject.Inject
import com.hw.hanvonpentech.StoragePaths
import com.hw.hanvonpentech.TaskManager
import com.jess.arms.mvp.IPresenter
import com.liulishuo.okdownload.DownloadListener
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

abstract class AbstractOfficeDisplayActivity<P : IPresenter> : CustomBaseActivity<P>(), TbsReaderView.ReaderCallback {
    @Inject
    @JvmField
    var file: File? = null

    protected var fileReaderView: TbsReaderView? = null

    /**
     * Each call makes a new reader that uses this activity as both context and callback, and
     * replaces the stored one, so only the latest reader is stopped in onDestroy.
     */
    protected fun provideFileReaderView(params: ViewGroup.LayoutParams): TbsReaderView? {
        fileReaderView = TbsReaderView(this, this)
        fileReaderView?.layoutParams = params
        return fileReaderView
    }

    // Downloads fileUrl into the cache directory under the file name taken from the URL
    protected fun downloadFile(fileUrl: String, listener: DownloadListener) {
        val filePath = StoragePaths.getCacheRoot()
        val fileName = FileUtils.getFileNamePart(fileUrl, 0)
        val downloadPath = "$filePath${File.separator}$fileName"

        // The cache directory is created first so the download target path has an existing parent.
        val dest = File(filePath)
        if (!dest.exists()) {
            dest.mkdirs()
        }

        // If no task is returned, nothing is enqueued and the listener gets no callbacks.
        val task = TaskManager.getOkDownloadTask(fileUrl, downloadPath, true)
        task?.enqueue(listener)
    }

    override fun onDestroy() {
        // The reader is stopped before its reference is dropped and before the superclass teardown
        // runs.
        fileReaderView?.onStop()
        fileReaderView = null
        super.onDestroy()
    }

}
