package com.velvonia.sdk.entity

/**
 * One book of the public lists of BookList.kt: a shelf book (type 0) or a textbook-SDK book (type 1).
 */
class CombineBookBean {
    var type: Int = 0
    var uuid: String? = null
    var name: String? = null
    var cover: String? = null
    var tableId: Long? = null
    var localPath: String? = null
    var userId: String? = null
    var lastReadIndex: Int = 0
    var lastReadTime: Long? = 0L
    var needUpdate: Boolean = false
    var removed: Int = 0
}
