package com.velvonia.yjxy.commonsdk.downloader

/**
 * One file of a book download: the book's package (chapterId null) or one chapter's; its record
 * is stored once the file is loaded.
 */
class DownloadTask(url: String, val localPath: String, val bookId: String, val chapterId: String?) : DownloadRecord() {
    init {
        this.url = url
        savePath = localPath
        fileName = java.io.File(localPath).name
        createTime = System.currentTimeMillis()
    }
}
