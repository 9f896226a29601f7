package com.velvonia.yjxy.read.mvp.display.office

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * Both interfaces are empty; OfficeDisplayActivity implements View with no extra methods.
 */
interface OfficeDisplayContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
