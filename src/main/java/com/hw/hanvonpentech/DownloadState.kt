package com.hw.hanvonpentech

/** State of a book download carried by DownloadProgressEvent.status. */
enum class DownloadState(private val code: Int) {
    DOWNLOADING(0), DONE(1), ERROR(2);

    fun value(): Int = code
}
