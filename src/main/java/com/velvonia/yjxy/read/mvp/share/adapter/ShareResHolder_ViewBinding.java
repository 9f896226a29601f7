/*
 * Binds one list item to a ShareResHolder: the constructor looks up the card, name text and
 * checkbox under the given item view and stores them in the holder, and unbind clears the three
 * fields. There is no window-based constructor, so a source view must always be supplied.
 */
package com.velvonia.yjxy.read.mvp.share.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;
import com.rey.material.widget.CheckBox;

public final class ShareResHolder_ViewBinding implements Unbinder {
  private ShareResHolder target;

  @UiThread
  public ShareResHolder_ViewBinding(ShareResHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type makes findRequiredViewAsType throw, naming the quoted field.
    target.mItemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'mItemParent'", CardView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_share_resources_name, "field 'mName'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.item_share_checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ShareResHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemParent = null;
    target.mName = null;
    target.mCheckBox = null;
  }
}
