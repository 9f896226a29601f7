/*
 * Groups the empty view and model interfaces that PicDisplayPresenter is constructed with.
 */
package com.velvonia.yjxy.read.mvp.display.pic;

public interface PicDisplayContract {
    interface PicDisplayContractView extends com.jess.arms.mvp.IView {

    }

    interface PicDisplayContractModel extends com.jess.arms.mvp.IModel {

    }
}
