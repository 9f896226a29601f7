package com.hw.hanvonpentech

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

/**
 * Emits the pictures of a picture set, a folder standing for the pictures in it; a book's own
 * pictures are decoded into the hidden folder first.
 */
class OpenPicsSource(private val bean: OpenResEventBean) : ObservableOnSubscribe<ArrayList<String>> {
    override fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
        val pics = ArrayList<String>()
        for (path in bean.picPaths ?: ArrayList()) {
            val file = File(path)
            for (pic in (if (file.isDirectory) BookResourceOpener.listPicPaths(file) else null) ?: arrayListOf(path)) {
                pics.add(if (bean.needDownload) BookResourceOpener.preparePath(pic, false) ?: pic else pic)
            }
        }
        emitter.onNext(pics)
        emitter.onComplete()
    }
}
