/*
 * Presenter of the office display screen: binds model and view through BasePresenter and receives
 * the app's RxErrorHandler by field injection after construction.
 */
package com.velvonia.yjxy.read.mvp.display.office

import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class OfficeDisplayPresenter @Inject constructor(model: OfficeDisplayContract.Model, rootView: OfficeDisplayContract.View) :
        BasePresenter<OfficeDisplayContract.Model, OfficeDisplayContract.View>(model, rootView) {
    @Inject
    @JvmField
    var errorHandler: RxErrorHandler? = null
}
