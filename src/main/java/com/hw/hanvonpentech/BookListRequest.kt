package com.hw.hanvonpentech

/** Body of the book-room catalogue request: page, page size, book type and the four filters (null: any). */
class BookListRequest {
    var page: String? = null
    var pageSize: String? = null
    var type: Int = 0
    var version: String? = null
    var section: String? = null
    var grade: String? = null
    var subject: String? = null
}
