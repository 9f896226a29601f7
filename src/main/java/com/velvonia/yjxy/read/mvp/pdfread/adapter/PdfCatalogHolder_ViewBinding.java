/*
 * Binds a PdfCatalogHolder's title text and child list views from an item view, and loads two
 * colors and two drawables from resources for the holder to use. unbind clears only the two view
 * fields, leaving the resource values in place, and throws if called a second time.
 */
package com.velvonia.yjxy.read.mvp.pdfread.adapter;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;

public final class PdfCatalogHolder_ViewBinding implements Unbinder {
  private PdfCatalogHolder target;

  @UiThread
  public PdfCatalogHolder_ViewBinding(PdfCatalogHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findOptionalViewAsType(source, R.id.read_item_tv_catalog_head, "field 'mTitleTv'", TextView.class);
    target.mChildrenRv = Utils.findOptionalViewAsType(source, R.id.read_item_rv, "field 'mChildrenRv'", RecyclerView.class);

    Context context = source.getContext();
    // getColor on a selector resource yields a single int, so only the selector's default color is
    // kept here, resolved against the item view's context.
    target.mTextColorBlack = ContextCompat.getColor(context,R.color.read_selector_catalog_head_textcolor);
    target.mTextColorWhite = ContextCompat.getColor(context,R.color.public_text_white);
    target.mBgColorGreen = ContextCompat.getDrawable(context,R.drawable.read_bg_green);
    target.mBgColorDefailt = ContextCompat.getDrawable(context,R.drawable.read_selector_catalog_head);
  }

  @Override
  public void unbind() {
    PdfCatalogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mChildrenRv = null;
  }
}
