package com.hw.hanvonpentech

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the local path of an H5 page; a book's own page is decoded into the hidden folder first.
 */
class H5Source(private val bean: OpenResEventBean) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val path = bean.filePath ?: ""
        emitter.onNext(if (bean.needDownload) BookResourceOpener.preparePath(path, false) ?: path else path)
        emitter.onComplete()
    }
}
