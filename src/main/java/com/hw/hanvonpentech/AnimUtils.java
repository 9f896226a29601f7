/*
 * Static helpers that set screen-change animations on an Activity and reset an ImageView; no state
 * is kept.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public class AnimUtils {

    /**
     * 向左滑入
     */
    public static void slideInFromLeft(Activity activity) {
        // Enter animation first, exit second: the new screen comes in from the left as the current
        // one leaves to the right.
        activity.overridePendingTransition(
                com.velvonia.yjxy.commonres.R.anim.public_translate_left_to_center,
                com.velvonia.yjxy.commonres.R.anim.public_translate_center_to_right);
    }

    /**
     * 向右滑入
     */
    public static void slideInFromRight(Activity activity) {
        activity.overridePendingTransition(
                com.velvonia.yjxy.commonres.R.anim.public_translate_right_to_center,
                com.velvonia.yjxy.commonres.R.anim.public_translate_center_to_left);
    }

    /**
     * 清除图片和动画并隐藏
     */
    public static void clearImage(ImageView imageView) {
        if (null == imageView) {
            return;
        }
        // Null views are skipped above; resource id 0 removes the drawable before the animation is
        // cleared and the view hidden.
        imageView.setImageResource(0);
        imageView.clearAnimation();
        imageView.setVisibility(View.GONE);
    }
}
