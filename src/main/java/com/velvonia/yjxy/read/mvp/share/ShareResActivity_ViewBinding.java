/*
 * Connects a ShareResActivity to its layout. The constructor looks up each required view, stores
 * it in the activity's fields, routes share-button clicks to clickEvent and loads one string
 * resource, and unbind later clears those fields and the listener. The target field doubles as the
 * live/cleared flag, so unbind may run only once per binding.
 */
package com.velvonia.yjxy.read.mvp.share;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

public final class ShareResActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ShareResActivity target;

  /**
   * Kept so unbind can detach the click listener, which holds the activity through the captured
   * target.
   */
  private View shareBtnView;

  @UiThread
  public ShareResActivity_ViewBinding(ShareResActivity target) {
    // Uses the whole window's decor view as the search root, so setContentView must already have
    // run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareResActivity_ViewBinding(final ShareResActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is missing or the view has another type.
    target.mRVResources = Utils.findRequiredViewAsType(source, R.id.recyclerview_resources, "field 'mRVResources'", RecyclerView.class);
    target.mRVExercises = Utils.findRequiredViewAsType(source, R.id.recyclerview_exercises, "field 'mRVExercises'", RecyclerView.class);
    target.mRVAnnotation = Utils.findRequiredViewAsType(source, R.id.recyclerview_annotation, "field 'mRVAnnotation'", RecyclerView.class);
    target.mSumSize = Utils.findRequiredViewAsType(source, R.id.share_sum_size_tv, "field 'mSumSize'", TextView.class);
    target.mResourcesCheckBox = Utils.findRequiredViewAsType(source, R.id.share_all_resources_checkbox, "field 'mResourcesCheckBox'", CheckBox.class);
    target.mExercisesCheckBox = Utils.findRequiredViewAsType(source, R.id.share_all_exercises_checkbox, "field 'mExercisesCheckBox'", CheckBox.class);
    target.mAnnotationCheckBox = Utils.findRequiredViewAsType(source, R.id.share_all_annotation_checkbox, "field 'mAnnotationCheckBox'", CheckBox.class);
    target.mResourcesLL = Utils.findRequiredViewAsType(source, R.id.share_resources_ll, "field 'mResourcesLL'", LinearLayout.class);
    target.mExercisesLL = Utils.findRequiredViewAsType(source, R.id.share_exercises_ll, "field 'mExercisesLL'", LinearLayout.class);
    target.mAnnotationLL = Utils.findRequiredViewAsType(source, R.id.share_annotation_ll, "field 'mAnnotationLL'", LinearLayout.class);
    // The button is looked up once and used for both the field and the listener, so the two always
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mSubmitBtn' and method 'clickEvent'");
    target.mSubmitBtn = Utils.castView(view, R.id.share_btn, "field 'mSubmitBtn'", Button.class);
    shareBtnView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still pending, so
    // rapid taps call clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time from the source view's resources, so it reflects the configuration
    // current when binding happens.
    target.mSelectFormatStr = res.getString(R.string.read_share_select_and_size);
  }

  @Override
  public void unbind() {
    ShareResActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVResources = null;
    target.mRVExercises = null;
    target.mRVAnnotation = null;
    target.mSumSize = null;
    target.mResourcesCheckBox = null;
    target.mExercisesCheckBox = null;
    target.mAnnotationCheckBox = null;
    target.mResourcesLL = null;
    target.mExercisesLL = null;
    target.mAnnotationLL = null;
    target.mSubmitBtn = null;

    // Removing the listener drops its reference to the activity; shareBtnView is nulled right
    // after, so this step has to come first.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
