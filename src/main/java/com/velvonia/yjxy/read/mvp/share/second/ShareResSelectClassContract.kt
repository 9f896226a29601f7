/*
 * Pairs the class screen with its model: the view supplies the resource and class ids, and the
 * model submits them to the server.
 */
package com.velvonia.yjxy.read.mvp.share.second

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import io.reactivex.Observable

interface ShareResSelectClassContract {
    interface View : IView {
        fun getResourceId(): String?
        fun getClassId(): String?
    }

    interface Model : IModel {
        fun submitShare(resourceId: String, classId: String): Observable<CommonBean<Any>>
    }
}
