/*
 * Defines the MVP contract for the reading home screen: the model turns a book id into an
 * Observable of the book, and the view supplies the id and receives the loaded book through
 * beginRead.
 */
package com.velvonia.yjxy.read.mvp.home

import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ReadHomeContract {
    interface View: IView {
        fun beginRead(book: BookResponseBean)
        fun getBookId(): String;
        fun getBook(): BookResponseBean?;

    }

    interface Model: IModel {
        fun getBook(bookId: String): Observable<BookResponseBean>
    }
}
