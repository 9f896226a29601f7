/*
 * Binds the four views of one chapter list item, the card, the checkbox image, the title and the
 * size text, from the item's root view onto a BookChapterItemHolder, and clears them on unbind.
 * Every lookup is optional, so a layout that lacks an id leaves that field null.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.bookshell.R;

public final class BookChapterItemHolder_ViewBinding implements Unbinder {
  private BookChapterItemHolder target;

  @UiThread
  public BookChapterItemHolder_ViewBinding(BookChapterItemHolder target, View source) {
    this.target = target;

    target.mItemParent = Utils.findOptionalViewAsType(source, R.id.item_parent, "field 'mItemParent'", CardView.class);
    target.mCheckBox = Utils.findOptionalViewAsType(source, R.id.item_book_chapter_checkbox, "field 'mCheckBox'", ImageView.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.item_book_chapter_title, "field 'mTitle'", TextView.class);
    target.mSize = Utils.findOptionalViewAsType(source, R.id.item_book_chapter_size, "field 'mSize'", TextView.class);
  }

  @Override
  public void unbind() {
    BookChapterItemHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemParent = null;
    target.mCheckBox = null;
    target.mTitle = null;
    target.mSize = null;
  }
}
