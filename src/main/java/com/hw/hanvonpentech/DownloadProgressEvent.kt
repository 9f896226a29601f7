package com.hw.hanvonpentech

import com.obs.services.model.ProgressStatus

/**
 * Progress of one book download: the book's PDF (chapterId null) or one chapter's package. The shelf reads the
 * book's id under two names, bookUuid and bookId.
 */
class DownloadProgressEvent(val bookUuid: String, val chapterId: String?, val progressStatus: ProgressStatus?,
                            val isFailed: Boolean = false, val status: Int = DownloadState.DOWNLOADING.value()) {
    val bookId: String get() = bookUuid
    val transferredBytes: Long get() = progressStatus?.transferredBytes ?: 0
    val totalBytes: Long get() = progressStatus?.totalBytes ?: 0

    fun isPdf(): Boolean = chapterId == null

    override fun toString(): String = "DownloadProgressEvent($bookUuid, $chapterId, ${progressStatus?.transferPercentage}%, failed=$isFailed, status=$status)"
}
