package com.velvonia.yjxy.commonres.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * Presenter whose lifecycle callbacks do nothing, so it holds no state to start or release.
 */
public class BasePresenter2 implements IPresenter {

    @Inject
    public BasePresenter2() {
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
