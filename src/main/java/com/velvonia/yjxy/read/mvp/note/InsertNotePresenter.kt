/*
 * Presenter of the note screen with no logic of its own: it binds the note model and view through
 * BasePresenter and gets the app's RxErrorHandler by field injection.
 */
package com.velvonia.yjxy.read.mvp.note

import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class InsertNotePresenter @Inject constructor(model: InsertNoteContract.InsertNoteModel, rootView: InsertNoteContract.InsertNoteView) :
        BasePresenter<InsertNoteContract.InsertNoteModel, InsertNoteContract.InsertNoteView>(model, rootView) {
    @Inject
    @JvmField
    var errorHandler: RxErrorHandler? = null
}
