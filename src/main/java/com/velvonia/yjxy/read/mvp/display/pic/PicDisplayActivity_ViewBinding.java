/*
 * Binds a PicDisplayActivity's views and drawables by id from a root view, sends taps on the
 * rotate and close buttons to the activity's clickEvent, and later undoes that. The constructor
 * stores the target and both clickable views, because unbind needs them to detach the listeners.
 * Unbind can run only once: it nulls target and throws on a second call.
 */
package com.velvonia.yjxy.read.mvp.display.pic;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;

public final class PicDisplayActivity_ViewBinding implements Unbinder {
  private PicDisplayActivity target;

  private View rotateView;

  private View closeView;

  @UiThread
  public PicDisplayActivity_ViewBinding(PicDisplayActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicDisplayActivity_ViewBinding(final PicDisplayActivity target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null when the id is absent. The required lookups below
    // throw instead.
    target.mParent = Utils.findOptionalViewAsType(source, R.id.read_book_pic_parent, "field 'mParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.read_book_btn_rotate, "method 'clickEvent'");
    target.mImgBtnRolate = Utils.castView(view, R.id.read_book_btn_rotate, "field 'mImgBtnRolate'", ImageButton.class);
    rotateView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched. Both buttons share one clickEvent, which gets the tapped view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_btn_close, "method 'clickEvent'");
    target.mImgBtnClose = Utils.castView(view, R.id.read_book_btn_close, "field 'mImgBtnClose'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.mPicNumIndexTv = Utils.findOptionalViewAsType(source, R.id.read_book_pics_num, "field 'mPicNumIndexTv'", TextView.class);

    // The drawables come from the source view's context and are set once. Unbind leaves them in
    // place.
    Context context = source.getContext();
    target.mDrawableHor = ContextCompat.getDrawable(context, R.drawable.public_selector_p_hor);
    target.mDrawableVer = ContextCompat.getDrawable(context, R.drawable.public_selector_p_ver);
  }

  @Override
  public void unbind() {
    PicDisplayActivity target = this.target;
    // The first unbind nulled target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mImgBtnRolate = null;
    target.mImgBtnClose = null;
    target.mPicNumIndexTv = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // handlers that capture the activity.
    rotateView.setOnClickListener(null);
    rotateView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
