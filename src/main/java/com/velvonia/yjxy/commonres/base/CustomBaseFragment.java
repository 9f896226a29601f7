/*
 * Base fragment for MVP screens, mirroring the activity base class with toast messages, a single
 * loading dialog and no event bus. In onAttach, after super.onAttach, the subclass builds its
 * Dagger component, and its injector fills the presenter and cacheFile. Because onAttach precedes
 * onCreate, both are available from onCreate on.
 */
package com.velvonia.yjxy.commonres.base;

import android.content.Intent;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.hw.hanvonpentech.AppComponent;
import com.hw.hanvonpentech.DensityUtil;
import com.hw.hanvonpentech.DialogUtils;
import com.hw.hanvonpentech.ToastUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.rey.material.app.Dialog;

import java.io.File;

import javax.inject.Inject;

public abstract class CustomBaseFragment<P extends IPresenter> extends BaseFragment<P> implements IView {

    protected Dialog loadingDialog;

    @Inject
    public File cacheFile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupActivityComponent(DensityUtil.obtainAppComponentFromContext(context));
    }

    /**
     * Builds the fragment's Dagger component from the app's and injects the fragment (its presenter).
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLoading() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) return;
        // Builds the dialog on the host activity, which getActivity returns as null before attach
        // or after detach.
        this.loadingDialog = DialogUtils.loadingDialog(getActivity());
        this.loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog(loadingDialog);
    }

    /**
     * Data passed to the fragment is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        IView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        IView.super.killMyself();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
