/*
 * Presenter of the H5 screen that only binds its model and view through BasePresenter; it adds no
 * logic.
 */
package com.velvonia.yjxy.read.mvp.display.h5

import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

class H5DisplayPresenter @Inject constructor(model: H5DisplayContract.Model, rootView: H5DisplayContract.View) :
        BasePresenter<H5DisplayContract.Model, H5DisplayContract.View>(model, rootView)
