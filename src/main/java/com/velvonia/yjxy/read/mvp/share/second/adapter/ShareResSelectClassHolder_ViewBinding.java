/*
 * Connects a ShareResSelectClassHolder to its checkbox: the constructor finds share_class_checkbox
 * under the source view, casts it to CheckBox and stores it in the holder. unbind then clears that
 * field and the held target.
 */
package com.velvonia.yjxy.read.mvp.share.second.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;
import com.rey.material.widget.CheckBox;

public final class ShareResSelectClassHolder_ViewBinding implements Unbinder {
  private ShareResSelectClassHolder target;

  @UiThread
  public ShareResSelectClassHolder_ViewBinding(ShareResSelectClassHolder target, View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.share_class_checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ShareResSelectClassHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
  }
}
