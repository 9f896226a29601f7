/*
 * Binds a ShareResSelectClassActivity to its layout. The constructor finds four required views
 * plus the submit button, stores them in the activity and routes button clicks to clickEvent;
 * unbind nulls those fields and removes the listener. The target field marks whether the binding
 * is still live.
 */
package com.velvonia.yjxy.read.mvp.share.second;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

public final class ShareResSelectClassActivity_ViewBinding implements Unbinder {
  private ShareResSelectClassActivity target;

  /**
   * Kept so unbind can detach the listener, which captures the activity.
   */
  private View shareClassSubmitView;

  @UiThread
  public ShareResSelectClassActivity_ViewBinding(ShareResSelectClassActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareResSelectClassActivity_ViewBinding(final ShareResSelectClassActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if this id is absent or the view is not
    // a TextView.
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.share_class_empty_recyclerview, "field 'mTvEmpty'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_class_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.share_class_switch, "field 'mSwitch'", Switch.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.share_class_message, "field 'mTvMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.share_class_submit, "field 'mBtnSubmit' and method 'clickEvent'");
    target.mBtnSubmit = Utils.castView(view, R.id.share_class_submit, "field 'mBtnSubmit'", Button.class);
    shareClassSubmitView = view;
    // Debounced: taps that arrive while an earlier click is still pending are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareResSelectClassActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmpty = null;
    target.mRecyclerView = null;
    target.mSwitch = null;
    target.mTvMessage = null;
    target.mBtnSubmit = null;

    shareClassSubmitView.setOnClickListener(null);
    shareClassSubmitView = null;
  }
}
