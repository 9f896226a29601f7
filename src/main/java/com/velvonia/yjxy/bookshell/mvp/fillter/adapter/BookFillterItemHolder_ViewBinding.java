/*
 * Binds a BookFillterItemHolder to the CardView and TextView of one list item. Both lookups are
 * optional, so an item layout lacking either id leaves that field null rather than failing. unbind
 * clears both fields and throws if called a second time.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.bookshell.R;

public final class BookFillterItemHolder_ViewBinding implements Unbinder {
    private BookFillterItemHolder target;

    @UiThread
    public BookFillterItemHolder_ViewBinding(BookFillterItemHolder target, View source) {
        this.target = target;

        target.itemParent = Utils.findOptionalViewAsType(source, R.id.item_parent, "field 'itemParent'", CardView.class);
        target.itemTv = Utils.findOptionalViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BookFillterItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeat unbind throw.
        this.target = null;

        target.itemParent = null;
        target.itemTv = null;
    }
}
