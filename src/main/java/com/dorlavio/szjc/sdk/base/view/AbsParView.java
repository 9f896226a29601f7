/*
 * Base for plain view holders that are not Views themselves. The constructor stores the context,
 * gets a LayoutInflater and at once calls the subclass's initView, keeping the returned root in
 * _view. Because initView runs inside this constructor, subclass fields are not yet initialized
 * when it executes.
 */
package com.dorlavio.szjc.sdk.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class AbsParView {
    protected LayoutInflater _layoutInflater;//布局的填充
    protected View _view;//该View是整个视图的根view

    protected Context _context;


    public AbsParView(Context context) {
        this._context = context;
        _layoutInflater = LayoutInflater.from(context);
        _view = initView(_layoutInflater);
    }

    /**
     * override your view
     *
     * @param inflater the inflater of layout
     * @return your layout view
     */
    public abstract View initView(LayoutInflater inflater);

    /**
     * Unchecked cast to the type the caller expects; a mismatch fails with ClassCastException at
     * the call site.
     */
    public <V extends View> V findViewById(int id) {
        return (V) _view.findViewById(id);
    }

    public View get_view() {
        return _view;
    }

    /**
     * 隐藏视图
     */
    public void hideView() {
        // Both visibility helpers do nothing when initView returned null.
        if (_view != null) {
            _view.setVisibility(View.GONE);
        }
    }

    /**
     * 显示视图
     */
    public void showView() {
        if (_view != null) {
            _view.setVisibility(View.VISIBLE);
        }
    }
}
