/*
 * Tells each listener a task is done, then fires onAllFinished when the task's index is the last
 * in outer.items.
 */
package com.velvonia.yjxy.commonsdk.downloader

/**
 * 下载完成 回调外部
 */
class NotifyFinishedCoroutine(val outer: DownloadManager, val task: DownloadTask, val index: Int) {
    suspend fun invoke() {
        outer.listeners.forEach { listener ->
            listener.onTaskDone(task)  // 本次下载完成，继续遍历下一下载任务，downloadItem
        }

        // 单任务 下载任务list 其中最后一个结束
        if (index == outer.items.lastIndex) {
            // With three items, only index 2 reaches here.
            outer.listeners.forEach { listener ->
                listener.onAllFinished()  // 总任务下载队列完成
            }
        }
    }
}
