/*
 * Base dialog fragment that pairs a lazily created presenter with a dialog window whose style,
 * size, gravity and cancel behaviour come from overridable hooks. onCreateDialog builds the dialog
 * from getStyle and getLayoutId and applies getWidth, getHeight and getGravity to its window.
 * onActivityCreated then calls bindUi before initData, so views are bound before data loading
 * starts. Results arrive through setSuccessContent, which posts to the UI thread before calling
 * the matching onDataSuccess hook. onDestroy passes teardown to the presenter.
 */
package com.dorlavio.szjc.sdk.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zaltero.uiextensions60.utils.AppDisplay;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.v.Constract;

public abstract class BaseDiaFragment<TI, P extends Constract.IPresenter> extends DialogFragment implements Constract.IView<TI> {


    protected P p;

    protected TI mData;

    /**
     * Searches the dialog's content, so it only finds views after onCreateDialog has set the
     * layout.
     */
    public <V extends View> V findViewById(int id) {
        return getDialog().findViewById(id);
    }

    protected abstract P newPresent();

    /**
     * Builds the presenter on first call; setPresenter can replace it, and onDestroy only reaches
     * a presenter that was created or set.
     */
    public P getPresent() {
        if (p == null) {
            p = newPresent();
        }
        return p;
    }



    public int getStyle() {
        return R.style.PepDiaCommnLeft;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindUi();
        initData(savedInstanceState);

    }

    @SuppressWarnings("unchecked")
    public void setSuccessContent(final TI data) {
        // mData is assigned before posting, and the runnable reads the field when it runs, so if
        // another call lands first, the later value decides whether the success path fires.
        mData = data;
        runOnUiThread(new Runnable() {
            public void run() {
                if (mData != null) {
                    hideError();
                    hideLoading();
                    onDataSuccess();
                }
            }
        });
    }


    @SuppressWarnings("unchecked")
    public void setSuccessContent(final TI data, final int index) {
        if (data != null) {
            {
                runOnUiThread(new Runnable() {
                    public void run() {
                        onDataSuccess( data,  index);
                    }
                });
            }
        }


    }



    /**
     * 加载成功
     */
    protected abstract void onDataSuccess(TI data, int index);

    protected abstract void onDataSuccess();

    protected abstract void bindUi();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getStyle());
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        dialog.setContentView(getLayoutId());
        // The raw screen size is passed to the size hooks; with the defaults, a 1080x1920 screen
        // gives width 1080, height MATCH_PARENT and centred gravity.
        int height = AppDisplay.getInstance(getContext()).getRawScreenHeight();
        int width = AppDisplay.getInstance(getContext()).getRawScreenWidth();
        attributes.height = getHeight(height);
        attributes.width = getWidth(width);
        attributes.gravity = getGravity();
        window.setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(canCanceledOnOutside());
        dialog.setCancelable(canCancelable());
        return dialog;
    }



    protected boolean canCancelable() {
        return true;
    }

    protected boolean canCanceledOnOutside() {
        return true;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getHeight(int height) {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    protected int getWidth(int width) {
        return width;
    }


    public void hideEmpty() {

    }

    public void showEmpty() {

    }

    @Override
    public void onDestroy() {
        if (p != null) {
            p.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        // Requires the fragment to be attached, because the activity comes from getActivity().
        getActivity().runOnUiThread(runnable);
    }

    @Override
    public void setPresenter(Constract.IPresenter iPresenter) {
        p = (P) iPresenter;
    }


}
