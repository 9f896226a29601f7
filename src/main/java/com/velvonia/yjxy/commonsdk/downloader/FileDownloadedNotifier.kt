package com.velvonia.yjxy.commonsdk.downloader

import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 下载成功 回调
 */
class FileDownloadedNotifier(val outer: DownloadManager, val task: DownloadTask, val fileRef: Ref.ObjectRef<File>) {
    suspend fun invoke() {
        // fileRef.element is read when invoke runs, not when this notifier is built.
        outer.listeners.forEach { listener ->
            // 单文件 下载成功
            listener.onDownloaded(task, task.localPath, fileRef.element)
        }

    }
}
