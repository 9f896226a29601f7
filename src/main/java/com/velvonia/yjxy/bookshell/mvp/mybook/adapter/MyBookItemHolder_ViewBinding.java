/*
 * Fills the view fields of one MyBookItemHolder from its item layout and clears them again on
 * unbind. The constructor looks up sixteen ids in source: the card and its constraint layout, the
 * cover image and its shadow, and an unzip row with progress and text. It also finds a download
 * row with a circular progress view and text, the update, state and pause icons, and the name,
 * grade and state text views. Every lookup is optional, so a layout lacking some of these ids
 * still binds, with those fields left null, and unbind nulls all sixteen.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook.adapter;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.bookshell.R;
import com.rey.material.widget.ProgressView;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.progress.CircleProgressView;

public final class MyBookItemHolder_ViewBinding implements Unbinder {
  private MyBookItemHolder target;

  @UiThread
  public MyBookItemHolder_ViewBinding(MyBookItemHolder target, View source) {
    this.target = target;

    // Each field's declared type must match the class passed here; if the found view is of another
    // type, the lookup throws rather than returning null.
    target.itemParent = Utils.findOptionalViewAsType(source, R.id.item_parent, "field 'itemParent'", CardView.class);
    target.itemConstraint = Utils.findOptionalViewAsType(source, R.id.item_book_constrain, "field 'itemConstraint'", ConstraintLayout.class);
    target.itemImgBook = Utils.findOptionalViewAsType(source, R.id.item_book_img, "field 'itemImgBook'", GlideImageView.class);
    target.itemUnzipLinear = Utils.findOptionalViewAsType(source, R.id.my_book_item_unzip_linear, "field 'itemUnzipLinear'", LinearLayout.class);
    // The unzip progress is a material ProgressView while the download progress below is a
    // CircleProgressView, so swapping ids between the two progress fields would make the lookup
    // throw.
    target.itemUnzipProgress = Utils.findOptionalViewAsType(source, R.id.my_book_item_upzip_progress, "field 'itemUnzipProgress'", ProgressView.class);
    target.itemTvUpzip = Utils.findOptionalViewAsType(source, R.id.my_book_item_upzip_ing, "field 'itemTvUpzip'", TextView.class);
    target.itemDownParent = Utils.findOptionalViewAsType(source, R.id.my_book_item_progress_parent, "field 'itemDownParent'", LinearLayout.class);
    target.itemTvDown = Utils.findOptionalViewAsType(source, R.id.my_book_item_down_ing, "field 'itemTvDown'", TextView.class);
    target.itemProgressView = Utils.findOptionalViewAsType(source, R.id.progressView, "field 'itemProgressView'", CircleProgressView.class);
    target.itemImgShadow = Utils.findOptionalViewAsType(source, R.id.item_book_shadow, "field 'itemImgShadow'", ImageView.class);
    target.itemImgUpdate = Utils.findOptionalViewAsType(source, R.id.my_book_item_img_update, "field 'itemImgUpdate'", ImageView.class);
    target.itemImgState = Utils.findOptionalViewAsType(source, R.id.my_book_img_state, "field 'itemImgState'", ImageView.class);
    target.imgBookPause = Utils.findOptionalViewAsType(source, R.id.imgBookPause, "field 'imgBookPause'", ImageView.class);
    target.tvBookName = Utils.findOptionalViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvBookGrade = Utils.findOptionalViewAsType(source, R.id.tvBookGrade, "field 'tvBookGrade'", TextView.class);
    target.tvStateContent = Utils.findOptionalViewAsType(source, R.id.tvStateContent, "field 'tvStateContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBookItemHolder target = this.target;
    // Unbinding twice throws, since target was nulled by the first call; a holder used after
    // unbind has all sixteen view fields null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemParent = null;
    target.itemConstraint = null;
    target.itemImgBook = null;
    target.itemUnzipLinear = null;
    target.itemUnzipProgress = null;
    target.itemTvUpzip = null;
    target.itemDownParent = null;
    target.itemTvDown = null;
    target.itemProgressView = null;
    target.itemImgShadow = null;
    target.itemImgUpdate = null;
    target.itemImgState = null;
    target.imgBookPause = null;
    target.tvBookName = null;
    target.tvBookGrade = null;
    target.tvStateContent = null;
  }
}
