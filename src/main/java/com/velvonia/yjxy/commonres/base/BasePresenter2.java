package com.velvonia.yjxy.commonres.base;

import com.hw.hanvonpentech.Inject2;
import com.jess.arms.mvp.IPresenter;

/**
 * Presenter whose lifecycle callbacks do nothing, so it holds no state to start or release.
 */
public class BasePresenter2 implements IPresenter {

    @Inject2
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
