package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean

/** A book row changed (its download totals were saved). */
class BookEvent(val book: BookResponseBean?)
