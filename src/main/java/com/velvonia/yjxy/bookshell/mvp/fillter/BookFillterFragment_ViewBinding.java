/*
 * Binds a BookFillterFragment to views under a root view, plus one click handler and three
 * strings. The constructor looks up four RecyclerViews and two containers as optional, so a
 * missing id leaves that field null. The 'more versions' text view is required and fails the
 * binding if it is absent. unbind may run once; it nulls the fragment's view fields and removes
 * the click listener, but leaves the string fields set.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.bookshell.R;

public final class BookFillterFragment_ViewBinding implements Unbinder {
    private BookFillterFragment target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View showMoreVersionView;

    @UiThread
    public BookFillterFragment_ViewBinding(final BookFillterFragment fragment, View source) {
        this.target = fragment;

        fragment.mSvParent = Utils.findOptionalViewAsType(source, R.id.fillter_parent, "field 'mSvParent'", FrameLayout.class);
        fragment.mClParent = Utils.findOptionalViewAsType(source, R.id.fillter_cl_parent, "field 'mClParent'", ConstraintLayout.class);
        fragment.mRvVersion = Utils.findOptionalViewAsType(source, R.id.fillter_recycler_version, "field 'mRvVersion'", RecyclerView.class);
        fragment.mRvStage = Utils.findOptionalViewAsType(source, R.id.fillter_recycler_stage, "field 'mRvStage'", RecyclerView.class);
        fragment.mRvClass = Utils.findOptionalViewAsType(source, R.id.fillter_recycler_class, "field 'mRvClass'", RecyclerView.class);
        fragment.mRvSubject = Utils.findOptionalViewAsType(source, R.id.fillter_recycler_subject, "field 'mRvSubject'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.fillter_tv_versions_more, "method 'showMoreVersion'");
        fragment.mTvVersionMore = Utils.castView(view, R.id.fillter_tv_versions_more, "field 'mTvVersionMore'", TextView.class);
        showMoreVersionView = view;
        // Clicks on the 'more versions' text go to showMoreVersion, and the debouncing listener
        // drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.showMoreVersion();
            }
        });

        // The strings are read through the context of the source view, so they follow that
        // context's current configuration.
        Resources res = source.getContext().getResources();
        fragment.mStrMore = res.getString(R.string.bookshell_str_more);
        fragment.mStrHide = res.getString(R.string.bookshell_str_hide);
        fragment.mStrFillterAll = res.getString(R.string.bookshell_str_fillter_all);
    }

    @Override
    public void unbind() {
        BookFillterFragment target = this.target;
        // Clearing target before nulling any field makes a second unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSvParent = null;
        target.mClParent = null;
        target.mRvVersion = null;
        target.mRvStage = null;
        target.mRvClass = null;
        target.mRvSubject = null;
        target.mTvVersionMore = null;

        showMoreVersionView.setOnClickListener(null);
        showMoreVersionView = null;
    }
}
