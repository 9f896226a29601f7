/*
 * ButterKnife binding that finds BookChapterActivity's views under a root view, stores them in the
 * activity's fields and routes upload-button clicks to clickEvent. unbind reverses all of this.
 * Construction belongs on the UI thread after the layout exists, and unbind may run only once
 * because a second call throws.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.bookshell.R;
import com.velvonia.yjxy.commonres.view.CustomSmartRefreshLayout;

public final class BookChapterActivity_ViewBinding implements Unbinder {
  private BookChapterActivity target;

  private View uploadView;

  @UiThread
  public BookChapterActivity_ViewBinding(BookChapterActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookChapterActivity_ViewBinding(final BookChapterActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null instead of failing when the layout lacks that id, so the
    // activity must cope with null views.
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyParent = Utils.findOptionalViewAsType(source, R.id.refresh_empty_parent, "field 'mEmptyParent'", ScrollView.class);
    target.mEmptyTv = Utils.findOptionalViewAsType(source, R.id.refresh_empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mTvPress = Utils.findOptionalViewAsType(source, R.id.book_chapter_press, "field 'mTvPress'", TextView.class);
    target.mTvSubject = Utils.findOptionalViewAsType(source, R.id.book_chapter_subject, "field 'mTvSubject'", TextView.class);
    target.mTvGrade = Utils.findOptionalViewAsType(source, R.id.book_chapter_grade, "field 'mTvGrade'", TextView.class);
    target.mTvVolume = Utils.findOptionalViewAsType(source, R.id.book_chapter_volume, "field 'mTvVolume'", TextView.class);
    target.mTvPagePage = Utils.findOptionalViewAsType(source, R.id.book_chapter_page, "field 'mTvPagePage'", TextView.class);
    target.mTvPageSize = Utils.findOptionalViewAsType(source, R.id.rj_book_chapter_size, "field 'mTvPageSize'", TextView.class);
    // The upload button is required: findRequiredView throws IllegalStateException if the id is
    // missing, since a click listener has to be attached to it.
    view = Utils.findRequiredView(source, R.id.book_chapter_upload, "method 'clickEvent'");
    target.mBtnDownload = Utils.castView(view, R.id.book_chapter_upload, "field 'mBtnDownload'", Button.class);
    // Kept so that unbind can still detach the listener after the target reference is cleared.
    uploadView = view;
    // The debouncing listener ignores clicks that arrive before its reset, which is posted to the
    // main thread, so a fast double tap calls clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookChapterActivity target = this.target;
    // Setting target to null first makes any later unbind fail at once instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyParent = null;
    target.mEmptyTv = null;
    target.mTvPress = null;
    target.mTvSubject = null;
    target.mTvGrade = null;
    target.mTvVolume = null;
    target.mTvPagePage = null;
    target.mTvPageSize = null;
    target.mBtnDownload = null;

    // Removing the listener drops the anonymous class's reference to the captured activity, so the
    // button no longer keeps it alive.
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
