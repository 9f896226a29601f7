/*
 * Binds the view fields of a BookRoomItemHolder to the views of one book-room list item, in the
 * ButterKnife style. The constructor looks each view up by its id under the given source view and
 * stores it on the holder. unbind sets the same sixteen fields back to null and drops the holder
 * reference. Construct first and unbind at most once afterwards, because a second unbind throws.
 */
package com.velvonia.yjxy.bookshell.mvp.room.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.bookshell.R;
import com.velvonia.yjxy.commonres.view.AlwaysMarqueeTextView;
import com.rey.material.widget.Button;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.progress.CircleProgressView;

public final class BookRoomItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private BookRoomItemHolder target;

  @UiThread
  public BookRoomItemHolder_ViewBinding(BookRoomItemHolder target, View source) {
    this.target = target;

    // These are optional lookups. If an id is absent from the inflated item layout, the field is
    // left null instead of failing, so holder code must null-check any view a given layout may
    // omit. A view of the wrong class still fails, and the quoted field name appears in the error
    // message.
    target.itemParent = Utils.findOptionalViewAsType(source, R.id.item_parent, "field 'itemParent'", CardView.class);
    target.itemImgBook = Utils.findOptionalViewAsType(source, R.id.book_room_item_img, "field 'itemImgBook'", GlideImageView.class);
    target.itemProgressView = Utils.findOptionalViewAsType(source, R.id.book_room_item_progress, "field 'itemProgressView'", CircleProgressView.class);
    target.itemTvName = Utils.findOptionalViewAsType(source, R.id.book_room_item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvType = Utils.findOptionalViewAsType(source, R.id.book_room_item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvClass = Utils.findOptionalViewAsType(source, R.id.book_room_item_tv_class, "field 'itemTvClass'", TextView.class);
    target.itemTvCatagory = Utils.findOptionalViewAsType(source, R.id.book_room_item_tv_catagory, "field 'itemTvCatagory'", AlwaysMarqueeTextView.class);
    target.itemTvSize = Utils.findOptionalViewAsType(source, R.id.book_room_item_tv_size, "field 'itemTvSize'", TextView.class);
    target.itemBtnChapDown = Utils.findOptionalViewAsType(source, R.id.book_room_item_btn_chapter_download, "field 'itemBtnChapDown'", Button.class);
    target.itemBtnDown = Utils.findOptionalViewAsType(source, R.id.book_room_item_btn_download, "field 'itemBtnDown'", Button.class);
    target.itemBtnContDown = Utils.findOptionalViewAsType(source, R.id.book_room_item_btn_continue_download, "field 'itemBtnContDown'", Button.class);
    target.itemBtnRead = Utils.findOptionalViewAsType(source, R.id.book_room_item_btn_read, "field 'itemBtnRead'", Button.class);
    target.itemBtnUpdate = Utils.findOptionalViewAsType(source, R.id.book_room_item_btn_update, "field 'itemBtnUpdate'", Button.class);
    target.itemBtnUnzip = Utils.findOptionalViewAsType(source, R.id.book_room_item_btn_unzip, "field 'itemBtnUnzip'", Button.class);
    target.tvPressContent = Utils.findOptionalViewAsType(source, R.id.book_room_item_tv_press_content, "field 'tvPressContent'", AlwaysMarqueeTextView.class);
    target.tvReleaseTimeContent = Utils.findOptionalViewAsType(source, R.id.book_room_item_tv_releasetime_content, "field 'tvReleaseTimeContent'", TextView.class);
  }

  @Override
  public void unbind() {
    BookRoomItemHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a holder that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call on this object hits the guard
    // above.
    this.target = null;

    // Nulling every view field lets the item's views be released even if the holder object itself
    // stays reachable.
    target.itemParent = null;
    target.itemImgBook = null;
    target.itemProgressView = null;
    target.itemTvName = null;
    target.itemTvType = null;
    target.itemTvClass = null;
    target.itemTvCatagory = null;
    target.itemTvSize = null;
    target.itemBtnChapDown = null;
    target.itemBtnDown = null;
    target.itemBtnContDown = null;
    target.itemBtnRead = null;
    target.itemBtnUpdate = null;
    target.itemBtnUnzip = null;
    target.tvPressContent = null;
    target.tvReleaseTimeContent = null;
  }
}
