/*
 * Presenter of the picture screen with no logic; its constructor takes the view before the model
 * and passes them to BasePresenter as model, then view.
 */
package com.velvonia.yjxy.read.mvp.display.pic

import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

class PicDisplayPresenter @Inject constructor(rootView: PicDisplayContract.PicDisplayContractView, model: PicDisplayContract.PicDisplayContractModel) :
        BasePresenter<PicDisplayContract.PicDisplayContractModel, PicDisplayContract.PicDisplayContractView>(model, rootView)
