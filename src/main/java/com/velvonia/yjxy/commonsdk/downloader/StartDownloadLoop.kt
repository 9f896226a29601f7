/*
 * Walks outer.items in order, downloading, marking and reporting progress for each task, then
 * notifying listeners on the main dispatcher of completion or error.
 */
package com.velvonia.yjxy.commonsdk.downloader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 开始下载任务循环
 */
class StartDownloadLoop(val outer: DownloadManager) {
    suspend fun invoke() {
        outer.items.forEachIndexed() { index: Int, task: DownloadTask ->
            try {
                Timber.d(" scope currThread ${Thread.currentThread().name}")
                // An exception from any step jumps to onError for this task only, and the loop
                // then goes on to the next task.
                outer.downloadItem(task)
                outer.markDownloading(task)
                outer.notifyProgress(task, index == outer.items.lastIndex)
                withContext(Dispatchers.Main) {
                    NotifyFinishedCoroutine(outer, task, index).invoke()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    NotifyErrorCoroutine(outer, task, e).invoke()
                }
            }
        }
    }
}
