/*
 * Static helpers that colour the status bar, switch its icons between light and dark, and push
 * views down by its height. The colour and light-mode calls check the API level and do nothing on
 * older systems.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dorlavio.szjc.sdk.R;

/**
 * Status bar helpers of the SDK screens.
 */
public class BarUtils {

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // The height comes from the system's status_bar_height dimension, or 0 when the platform
        // defines none.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Colours the status bar with the title bar colour. */
    public static void setBarColor(Activity activity) {
        setStatusBarColor(activity, activity.getResources().getColor(R.color.titlebar_bg_color));
    }

    /** Colours the status bar and answers the window's decor view (which draws behind it). */
    public static View setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Before Lollipop the colour is not applied, but the decor view is still returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        return window.getDecorView();
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit changes; all other visibility flags are kept.
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight();
            view.setLayoutParams(params);
        }
    }
}
