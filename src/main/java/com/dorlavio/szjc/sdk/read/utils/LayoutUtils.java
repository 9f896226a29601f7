package com.dorlavio.szjc.sdk.read.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fits a side panel's root to the screen: its height becomes the screen height less the status bar.
 */
public class LayoutUtils {

    public static void adaptLayout(Activity activity, View root) {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.height = DeviceUtils.getScreenHeight(activity) - DeviceUtils.getStatusBarHeight(activity);
        root.setLayoutParams(params);
    }
}
