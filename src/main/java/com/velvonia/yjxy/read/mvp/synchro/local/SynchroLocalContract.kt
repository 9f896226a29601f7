/*
 * Defines the contract for syncing a local book: the model turns a book id into a Boolean stream,
 * and the view is told the current book, a success and the end of each run.
 */
package com.velvonia.yjxy.read.mvp.synchro.local

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface SynchroLocalContract {
    interface Model : IModel {
        /**
         * 同步本地图书
         *
         * @param bookId
         */
        fun synchroLocal(bookId: String): Observable<Boolean>
    }


    interface IService : IView {

        /**
         * 记录当前处理图书
         *
         * @param bookId
         */
        fun recodeCurrent(bookId: String)

        /**
         * 本地同步结束
         *
         * @param bookId
         */
        fun synchroLocalEnd(bookId: String)

        fun synchroLocalSuccess(bookId: String)

    }
}
