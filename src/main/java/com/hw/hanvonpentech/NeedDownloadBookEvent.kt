package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean

/** The book joins the download queue. */
class NeedDownloadBookEvent(val book: BookResponseBean?)
