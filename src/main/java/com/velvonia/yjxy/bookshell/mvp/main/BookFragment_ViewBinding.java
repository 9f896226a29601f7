/*
 * Binds BookFragment to the views of its top bar and content area, and sends taps on eight views
 * to one handler, clickTop. Plain fields are looked up as optional and stay null when their id is
 * absent. Each clickable view is required, so a layout missing any of those eight ids fails the
 * binding. Every listener passes the tapped view to clickTop, which must tell the views apart, and
 * each view is kept in a private field so unbind can detach it. The section titles array is read
 * last, from the resources of the root view's context.
 */
package com.velvonia.yjxy.bookshell.mvp.main;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.bookshell.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.ImageButton;

public final class BookFragment_ViewBinding implements Unbinder {
    private BookFragment target;

    /**
     * Each of these eight fields keeps a reference to a view that carries a listener, only so
     * unbind can remove that listener.
     */
    private View imgBtnFillterView;
    private View rjEditView;
    private View rjCancelView;
    private View rjFillterView;
    private View cardviewSwictVersionView;
    private View viewSwitchMybookView;
    private View viewSwitchBookroomView;
    private View imgbtnBackView;

    @UiThread
    public BookFragment_ViewBinding(final BookFragment fragment, View view) {
        this.target = fragment;

        fragment.mContainerFramelayout = Utils.findOptionalViewAsType(view, R.id.framelayout_container, "field 'mContainerFramelayout'", FrameLayout.class);
        fragment.mViewPager = Utils.findOptionalViewAsType(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        fragment.mImgSwitchBookRoom = Utils.findOptionalViewAsType(view, R.id.main_top_img_switch_bookroom, "field 'mImgSwitchBookRoom'", ImageView.class);

        // Required: findRequiredView throws if this id is missing, unlike the optional lookups
        // above.
        View onClickAction = Utils.findRequiredView(view, R.id.main_top_img_btn_fillter, "method 'clickTop'");
        // castView checks the found view against the imported material widget ImageButton, not the
        // platform class, and throws on a mismatch.
        fragment.mImgBtnFillter = Utils.castView(onClickAction, R.id.main_top_img_btn_fillter, "field 'mImgBtnFillter'", ImageButton.class);
        imgBtnFillterView = onClickAction;
        // All listeners call the same clickTop with the clicked view, so clickTop alone decides
        // the action from which view it receives.
        onClickAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickTop(v);
            }
        });

        // The frame is optional but its three buttons below are required, so the buttons' ids must
        // exist even when this lookup returns null.
        fragment.mFrameRj = Utils.findOptionalViewAsType(view, R.id.main_top_right_frame_rj, "field 'mFrameRj'", FrameLayout.class);


        onClickAction = Utils.findRequiredView(view, R.id.main_top_right_frame_rj_btn_edit, "method 'clickTop'");
        fragment.mImgBtnRjEdit = Utils.castView(onClickAction, R.id.main_top_right_frame_rj_btn_edit, "field 'mImgBtnRjEdit'", ImageButton.class);
        rjEditView = onClickAction;
        onClickAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickTop(v);
            }
        });

        onClickAction = Utils.findRequiredView(view, R.id.main_top_right_frame_rj_btn_cancel, "method 'clickTop'");
        // Uses the material widget Button type, so a plain button under this id fails the cast.
        fragment.mBtnRjCancel = Utils.castView(onClickAction, R.id.main_top_right_frame_rj_btn_cancel, "field 'mBtnRjCancel'", Button.class);
        rjCancelView = onClickAction;
        onClickAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickTop(v);
            }
        });

        onClickAction = Utils.findRequiredView(view, R.id.main_top_right_frame_rj_btn_filtter, "method 'clickTop'");
        fragment.mBtnRjFillter = Utils.castView(onClickAction, R.id.main_top_right_frame_rj_btn_filtter, "field 'mBtnRjFillter'", ImageButton.class);
        rjFillterView = onClickAction;
        onClickAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickTop(v);
            }
        });

        fragment.mBookShellText = Utils.findOptionalViewAsType(view, R.id.tvBookShellText, "field 'mBookShellText'", TextView.class);

        onClickAction = Utils.findRequiredView(view, R.id.main_top_cardview_swict_version, "method 'clickTop'");
        fragment.mCardviewSwictVersion = Utils.castView(onClickAction, R.id.main_top_cardview_swict_version, "field 'mCardviewSwictVersion'", CardView.class);
        cardviewSwictVersionView = onClickAction;
        onClickAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickTop(v);
            }
        });

        // These last three clickable views are bound only for clicks, and the fragment gets no
        // field for them.
        onClickAction = Utils.findRequiredView(view, R.id.main_top_view_switch_mybook, "method 'clickTop'");
        viewSwitchMybookView = onClickAction;
        onClickAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickTop(v);
            }
        });

        onClickAction = Utils.findRequiredView(view, R.id.main_top_view_switch_bookroom, "method 'clickTop'");
        viewSwitchBookroomView = onClickAction;
        onClickAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickTop(v);
            }
        });

        onClickAction = Utils.findRequiredView(view, R.id.main_top_imgbtn_back, "method 'clickTop'");
        imgbtnBackView = onClickAction;
        onClickAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickTop(v);
            }
        });

        Resources res = view.getContext().getResources();
        // mBookSecions receives the whole array, and unbind leaves it set because it holds no
        // view.
        fragment.mBookSecions = res.getStringArray(R.array.bookshell_book_section);
    }

    @Override
    public void unbind() {
        BookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw before any field is touched.
        this.target = null;

        // Only view fields are cleared here; the three views bound just for clicks never had a
        // fragment field to clear.
        target.mContainerFramelayout = null;
        target.mViewPager = null;
        target.mImgSwitchBookRoom = null;
        target.mImgBtnFillter = null;
        target.mFrameRj = null;
        target.mImgBtnRjEdit = null;
        target.mBtnRjCancel = null;
        target.mBtnRjFillter = null;
        target.mBookShellText = null;
        target.mCardviewSwictVersion = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the fragment after unbind.
        imgBtnFillterView.setOnClickListener(null);
        imgBtnFillterView = null;
        rjEditView.setOnClickListener(null);
        rjEditView = null;
        rjCancelView.setOnClickListener(null);
        rjCancelView = null;
        rjFillterView.setOnClickListener(null);
        rjFillterView = null;
        cardviewSwictVersionView.setOnClickListener(null);
        cardviewSwictVersionView = null;
        viewSwitchMybookView.setOnClickListener(null);
        viewSwitchMybookView = null;
        viewSwitchBookroomView.setOnClickListener(null);
        viewSwitchBookroomView = null;
        imgbtnBackView.setOnClickListener(null);
        imgbtnBackView = null;
    }
}
