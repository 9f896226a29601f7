/*
 * Hands the task, its localPath and the downloaded file to each listener's onDownloaded, in list
 * order.
 */
package com.velvonia.yjxy.commonsdk.downloader

import java.io.File

/**
 * 下载成功 回调
 */
class FileDownloadedNotifier(val outer: DownloadManager, val task: DownloadTask, val file: File) {
    suspend fun invoke() {
        outer.listeners.forEach { listener ->
            // 单文件 下载成功
            listener.onDownloaded(task, task.localPath, file)
        }

    }
}
