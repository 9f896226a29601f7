/*
 * Reports one task's exception to each listener in outer.listeners through onError, in order.
 */
package com.velvonia.yjxy.commonsdk.downloader

/**
 * 下载错误 回调
 */
class NotifyErrorCoroutine(val outer: DownloadManager, val task: DownloadTask, private val e: Exception) {
    suspend fun invoke() {
        outer.listeners.forEach { listener ->
            listener.onError(task, e) // 回调下载失败接口
        }
    }

}
