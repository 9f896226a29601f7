/*
 * Links a MyBookFragment to the refresh layout and RecyclerView in its inflated view, and clears
 * both links on unbind.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.bookshell.R;
import com.velvonia.yjxy.commonres.view.CustomSmartRefreshLayout;

public final class MyBookFragment_ViewBinding implements Unbinder {
  private MyBookFragment target;

  @UiThread
  public MyBookFragment_ViewBinding(MyBookFragment target, View source) {
    this.target = target;

    // Optional lookup: if the id is absent from source the field is left null, while a view of
    // another type makes the lookup throw.
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBookFragment target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
