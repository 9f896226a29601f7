package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean

/** A download of the book was started from the shelf. */
class BookDownloadEvent(val book: BookResponseBean?)
