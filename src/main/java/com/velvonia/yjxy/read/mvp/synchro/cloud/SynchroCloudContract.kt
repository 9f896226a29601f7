/*
 * Contract for cloud sync of a book. The service-side view takes progress callbacks keyed by book
 * id, and the model checks a book's resources and starts its sync as Observables.
 */
package com.velvonia.yjxy.read.mvp.synchro.cloud

import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface SynchroCloudContract {
    interface IService : IView {
        fun recodeCurrent(bookId: String)
        fun synchroCloudEnd(bookId: String)
    }

    interface Model : IModel {
        fun checkResources(bookId: String):Observable<Boolean>
        fun beginSynchro(bookId: String):Observable<CommonBean<Any>>
    }
}
