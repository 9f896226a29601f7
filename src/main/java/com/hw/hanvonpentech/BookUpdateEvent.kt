package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean

/** The book's state changed; the shelf redraws its row. */
class BookUpdateEvent(val book: BookResponseBean?)
