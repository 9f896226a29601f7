package com.hw.hanvonpentech

/**
 * A book opened for browsing (record), or the browse record tableId to close.
 */
class BrowseRecordEvent(val bookId: String?, val openChannel: String?, val learnSection: String?, val grade: String?,
                        val subject: String?, val bookName: String?, val tableId: Long? = null) {
    companion object {
        @JvmStatic
        fun create(tableId: Long?) = BrowseRecordEvent(null, null, null, null, null, null, tableId)
    }
}
