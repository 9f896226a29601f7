// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen sizes for laying out the reader's dialogs. */
public class AppDisplay {
    private final DisplayMetrics metrics;

    private AppDisplay(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static AppDisplay getInstance(Context context) {
        return new AppDisplay(context);
    }

    public int getRawScreenWidth() {
        return metrics.widthPixels;
    }

    public int getRawScreenHeight() {
        return metrics.heightPixels;
    }

    /** Width of a text-edit dialog: four fifths of the screen's shorter side. */
    public int getUITextEditDialogWidth() {
        return Math.min(metrics.widthPixels, metrics.heightPixels) * 4 / 5;
    }

    /** A tablet: the screen's shorter side is 600dp or more (was m()). */
    public boolean isPad() {
        return Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density >= 600;
    }

    public int dp2px(float dp) {
        return Math.round(dp * metrics.density);
    }

    public float px2dp(float px) {
        return px / metrics.density;
    }
}
