/*
 * Declares empty View and Model contracts for the H5 display screen.
 */
package com.velvonia.yjxy.read.mvp.display.h5

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface H5DisplayContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
