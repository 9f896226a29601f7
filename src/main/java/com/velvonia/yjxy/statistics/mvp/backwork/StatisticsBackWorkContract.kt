package com.velvonia.yjxy.statistics.mvp.backwork

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import io.reactivex.Observable

interface StatisticsBackWorkContract {
    interface IService : IView

    /** Each upload is null when nothing is waiting to be sent. */
    interface Model : IModel {
        fun uploadUseTime(): Observable<CommonBean<Any>>?
        fun uploadBrowseBookData(): Observable<CommonBean<Any>>?
        fun uploadUseResourceData(): Observable<CommonBean<Any>>?
    }
}
