/*
 * An IPresenter that ignores both lifecycle calls. Its @Inject constructor lets Dagger create it.
 */
package com.velvonia.yjxy.commonres.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

public class EmptyPresenter implements IPresenter {

    @Inject
    public EmptyPresenter() {
    }

    @Override
    public void onStart() {
        //do nothing
    }

    @Override
    public void onDestroy() {
        //do nothing
    }
}
