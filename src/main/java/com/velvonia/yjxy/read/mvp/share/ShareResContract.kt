/*
 * Pairs the first share screen with its model: the view supplies a title and the joined resource
 * ids, and the model sends ids to the server.
 */
package com.velvonia.yjxy.read.mvp.share

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import io.reactivex.Observable

interface ShareResContract {
    interface View : IView {
        fun getShareTitle(): String?
        fun getShareId(): String?
    }

    interface Model : IModel {
        fun insertDatas(shareResourceID: String): Observable<ArrayList<ArrayList<PdfResourceItemBean>>>
    }
}
