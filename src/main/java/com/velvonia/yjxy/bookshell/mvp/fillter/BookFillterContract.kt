package com.velvonia.yjxy.bookshell.mvp.fillter

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.velvonia.yjxy.bookshell.entity.resp.AllFilltersBean
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean
import io.reactivex.Observable

/**
 * Filter panel: the view tells where the filters come from (book room: server, my books: local
 * database) and shows them. MyBookView and BookRoomContractModel are the other names of View and Model.
 */
interface BookFillterContract {
    interface View : IView {
        fun getPrimaryFillterArg(): Boolean

        fun getSecondaryFillterArg(): FillterTableBean

        fun showFillters(fillters: AllFilltersBean?)
    }

    interface MyBookView : View

    interface Model : IModel {
        fun getFillter(isBookRoom: Boolean, fillter: FillterTableBean): Observable<CommonBean<AllFilltersBean>>
    }

    interface BookRoomContractModel : Model
}
