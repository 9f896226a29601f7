/*
 * Declares the book room's view and model contracts. The view holds the paging state (page,
 * filter, loading flag) and receives the list, single-book updates and failures. The model
 * supplies the paged catalogue, a book's chapter info and the start of a download as RxJava
 * Observables.
 */
package com.velvonia.yjxy.bookshell.mvp.room

import com.dorlavio.szjc.sdk.bean.BookBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.Page
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean
import io.reactivex.Observable

/**
 * Book room: the paged online catalogue and the start of a download. MyBookView and
 * BookRoomContractModel are the other names of View and Model.
 */
interface BookRoomContract {
    interface View : IView {
        var isLoading: Boolean
        val filterTable: FillterTableBean
        val page: Int

        fun finishRefresh()

        fun setLoadMoreEnabled(enabled: Boolean)

        fun clearBooks()

        fun showBooks(books: List<BookResponseBean>?)

        fun showBook(book: BookResponseBean, status: Int)

        fun addBook(book: BookResponseBean)

        fun onLoadFailed()
    }

    interface MyBookView : View

    interface Model : IModel {
        fun beginDownload(book: BookResponseBean): Observable<BookResponseBean>

        /**
         * This may return null instead of an Observable, so a caller must check before
         * subscribing.
         */
        fun getBooks(page: Int, pageSize: Int, fillter: FillterTableBean, list: ArrayList<BookBean>?): Observable<CommonBean<Page<BookResponseBean>>>?

        fun getChapterInfo(bookId: String): Observable<CommonBean<BookResponseBean>>
    }

    interface BookRoomContractModel : Model
}
