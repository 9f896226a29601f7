/*
 * Links a BookRoomFragment to four views in its inflated layout: the refresh layout, the
 * RecyclerView, and an empty-state ScrollView with its TextView. unbind drops the target and nulls
 * all four fields.
 */
package com.velvonia.yjxy.bookshell.mvp.room;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.bookshell.R;
import com.velvonia.yjxy.commonres.view.CustomSmartRefreshLayout;

public final class BookRoomFragment_ViewBinding implements Unbinder {
  private BookRoomFragment target;

  @UiThread
  public BookRoomFragment_ViewBinding(BookRoomFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // Optional lookups: a layout without the empty-state ids leaves mEmptyParent and mEmptyTv
    // null, so any use of them meets null in that case.
    target.mEmptyParent = Utils.findOptionalViewAsType(source, R.id.refresh_empty_parent, "field 'mEmptyParent'", ScrollView.class);
    target.mEmptyTv = Utils.findOptionalViewAsType(source, R.id.refresh_empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BookRoomFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyParent = null;
    target.mEmptyTv = null;
  }
}
