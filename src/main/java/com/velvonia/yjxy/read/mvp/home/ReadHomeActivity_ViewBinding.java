/*
 * Binds a ReadHomeActivity's layout views by id from a root view and wires two kinds of callbacks.
 * Taps on the catalog, setting, share and book shelf buttons go to the activity's clickEvent.
 * Check changes on four toggles go to its checkSetting. The constructor keeps each wired view in a
 * field so that unbind can detach its listener. Unbind clears the activity's bound fields, nulls
 * those references, and may run only once.
 */
package com.velvonia.yjxy.read.mvp.home;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.commonres.view.ImgRadioButton;
import com.velvonia.yjxy.read.R;

public final class ReadHomeActivity_ViewBinding implements Unbinder {
  private ReadHomeActivity target;

  private View catalogView;

  private View settingView;

  private View shareView;

  private View innerResView;

  private View selfInnerResView;

  private View innerNoteView;

  private View toolbarView;

  private View bookShelfView;

  @UiThread
  public ReadHomeActivity_ViewBinding(ReadHomeActivity target) {
    // Looks views up under the window's decor view, so every required view below must already be
    // in that hierarchy, or the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadHomeActivity_ViewBinding(final ReadHomeActivity target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves its field null when the layout lacks the id, so code using these
    // fields has to allow for null.
    target.mMp3Container = Utils.findOptionalViewAsType(source, R.id.read_book_mp3_container, "field 'mMp3Container'", RelativeLayout.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_parent, "field 'mToolbar'", ConstraintLayout.class);
    target.mBottomView = Utils.findOptionalViewAsType(source, R.id.read_book_bottom_parent, "field 'mBottomView'", RelativeLayout.class);
    // This lookup is required because a listener is attached to the view. The same view is then
    // cast into the field, and castView throws if it is not an ImgRadioButton.
    view = Utils.findRequiredView(source, R.id.bottom_rb_catalog, "method 'clickEvent'");
    target.mImgRbCatalog = Utils.castView(view, R.id.bottom_rb_catalog, "field 'mImgRbCatalog'", ImgRadioButton.class);
    catalogView = view;
    // All four click handlers forward to the single clickEvent method, which tells them apart by
    // the view passed in. The debouncing listener ignores a click that arrives before the previous
    // one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // The setting frame is looked up on its own, separately from the setting button.
    target.mFrameLayoutSetting = Utils.findOptionalViewAsType(source, R.id.bottom_frame_setting, "field 'mFrameLayoutSetting'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_rb_setting, "method 'clickEvent'");
    target.mImgRbSetting = Utils.castView(view, R.id.bottom_rb_setting, "field 'mImgRbSetting'", ImgRadioButton.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.mRelativeSetting = Utils.findOptionalViewAsType(source, R.id.read_book_fragment_relative_setting, "field 'mRelativeSetting'", RelativeLayout.class);
    target.mFrameLayoutShare = Utils.findOptionalViewAsType(source, R.id.bottom_frame_share, "field 'mFrameLayoutShare'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_rb_share, "method 'clickEvent'");
    target.mImgRbShare = Utils.castView(view, R.id.bottom_rb_share, "field 'mImgRbShare'", ImgRadioButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // The four toggles get no activity field. They are kept only here so that unbind can clear
    // their check listeners.
    view = Utils.findRequiredView(source, R.id.read_book_fragment_cb_inner_res, "method 'checkSetting'");
    innerResView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener receives an Android CompoundButton. castParam converts it to the material
        // library CompoundButton that checkSetting declares and throws if the layout widget is
        // another type. All four toggles report to the same checkSetting, which must tell them
        // apart by the button passed in.
        target.checkSetting(Utils.<com.rey.material.widget.CompoundButton>castParam(buttonView, "onCheckedChanged", 0, "checkSetting", 0, com.rey.material.widget.CompoundButton.class), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_fragment_cb_self_inner_res, "method 'checkSetting'");
    selfInnerResView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkSetting(Utils.<com.rey.material.widget.CompoundButton>castParam(buttonView, "onCheckedChanged", 0, "checkSetting", 0, com.rey.material.widget.CompoundButton.class), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_fragment_cb_inner_note, "method 'checkSetting'");
    innerNoteView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkSetting(Utils.<com.rey.material.widget.CompoundButton>castParam(buttonView, "onCheckedChanged", 0, "checkSetting", 0, com.rey.material.widget.CompoundButton.class), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_fragment_cb_toolbar, "method 'checkSetting'");
    toolbarView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkSetting(Utils.<com.rey.material.widget.CompoundButton>castParam(buttonView, "onCheckedChanged", 0, "checkSetting", 0, com.rey.material.widget.CompoundButton.class), isChecked);
      }
    });
    // The book shelf button has no activity field. Only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.bottom_rb_book_shelf, "method 'clickEvent'");
    bookShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReadHomeActivity target = this.target;
    // The first unbind set target to null, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each activity field the constructor assigned, including the optional ones that may
    // already be null.
    target.mMp3Container = null;
    target.mToolbar = null;
    target.mBottomView = null;
    target.mImgRbCatalog = null;
    target.mFrameLayoutSetting = null;
    target.mImgRbSetting = null;
    target.mRelativeSetting = null;
    target.mFrameLayoutShare = null;
    target.mImgRbShare = null;

    // Detaching drops the anonymous handlers, each of which captures the activity, from the views
    // before the references are nulled.
    catalogView.setOnClickListener(null);
    catalogView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    ((CompoundButton) innerResView).setOnCheckedChangeListener(null);
    // Each toggle was cast to CompoundButton to clear its check listener, the same way the
    // listener was set.
    innerResView = null;
    ((CompoundButton) selfInnerResView).setOnCheckedChangeListener(null);
    selfInnerResView = null;
    ((CompoundButton) innerNoteView).setOnCheckedChangeListener(null);
    innerNoteView = null;
    ((CompoundButton) toolbarView).setOnCheckedChangeListener(null);
    toolbarView = null;
    bookShelfView.setOnClickListener(null);
    bookShelfView = null;
  }
}
