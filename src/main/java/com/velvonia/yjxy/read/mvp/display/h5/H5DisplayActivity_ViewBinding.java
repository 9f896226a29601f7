/*
 * Butter Knife binding for H5DisplayActivity. The constructor looks up the web-view container, the
 * rotate and close buttons, and two drawables in the given view tree, writes them into the
 * activity's fields, and routes both button clicks to clickEvent. unbind undoes the field and
 * listener wiring. The one-argument constructor binds against the window's decor view, so the
 * activity's content must already be set.
 */
package com.velvonia.yjxy.read.mvp.display.h5;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;

public final class H5DisplayActivity_ViewBinding implements Unbinder {
    private H5DisplayActivity target;

    /**
     * The buttons are kept here so that unbind can detach their click listeners.
     */
    private View viewBtnRotate;

    private View viewBtnClose;

    @UiThread
    public H5DisplayActivity_ViewBinding(H5DisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public H5DisplayActivity_ViewBinding(final H5DisplayActivity target, View source) {
        this.target = target;

        View view;
        // This lookup is optional, so the container field is null when the layout lacks
        // R.id.linear_parent. The two buttons below are required, and binding fails if either is
        // missing.
        target.mWebViewContainer = Utils.findOptionalViewAsType(source, R.id.linear_parent, "field 'mWebViewContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.read_book_h5_btn_rotate, "method 'clickEvent'");
        target.mImgBtnRolate = Utils.castView(view, R.id.read_book_h5_btn_rotate, "field 'mImgBtnRolate'", ImageButton.class);
        viewBtnRotate = view;
        // DebouncingOnClickListener suppresses a rapid repeat click, so a quick double tap reaches
        // clickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.read_book_h5_btn_close, "method 'clickEvent'");
        target.mImgBtnClose = Utils.castView(view, R.id.read_book_h5_btn_close, "field 'mImgBtnClose'", ImageButton.class);
        viewBtnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });

        Context context = source.getContext();
        // The horizontal and vertical drawables come from the source view's context, and unbind
        // leaves these two fields set.
        target.mDrawableHor = ContextCompat.getDrawable(context, R.drawable.public_selector_p_hor);
        target.mDrawableVer = ContextCompat.getDrawable(context, R.drawable.public_selector_p_ver);
    }

    @Override
    public void unbind() {
        H5DisplayActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebViewContainer = null;
        target.mImgBtnRolate = null;
        target.mImgBtnClose = null;

        viewBtnRotate.setOnClickListener(null);
        viewBtnRotate = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
    }
}
