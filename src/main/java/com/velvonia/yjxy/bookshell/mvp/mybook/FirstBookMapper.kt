/*
 * Maps a find-items response to its first book. It falls back to the book given at construction
 * when the response failed, has null data or is empty, so updateBook always yields a book.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook

import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import io.reactivex.functions.Function

class FirstBookMapper(private val book: BookResponseBean) :
    Function<CommonBean<ArrayList<BookResponseBean>>, BookResponseBean> {
    override fun apply(t: CommonBean<ArrayList<BookResponseBean>>): BookResponseBean {
        return if (t.isSuccess && t.data != null && t.data.isNotEmpty())
            t.data[0]
        else
            book
    }

}
