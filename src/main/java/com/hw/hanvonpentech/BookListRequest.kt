package com.hw.hanvonpentech

import com.google.gson.annotations.Expose

/** Body of the book-room catalogue request: page, page size, book type and the four filters (null: any). */
class BookListRequest {
    @Expose var page: String? = null
    @Expose var pageSize: String? = null
    @Expose var type: Int = 0
    @Expose var version: String? = null
    @Expose var section: String? = null
    @Expose var grade: String? = null
    @Expose var subject: String? = null
}
