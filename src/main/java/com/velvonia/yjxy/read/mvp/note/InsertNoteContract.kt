/*
 * Empty MVP view and model interfaces for note insertion.
 */
package com.velvonia.yjxy.read.mvp.note

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface InsertNoteContract {
    interface InsertNoteView: IView {

    }

    interface InsertNoteModel: IModel {

    }
}
