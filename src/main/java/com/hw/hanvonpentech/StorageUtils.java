package com.hw.hanvonpentech;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

/**
 * External storage state and where the navigation bar sits.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * True when the screen is at least as tall as wide (portrait) or the device is a large screen,
     * where the bar stays at the bottom.
     */
    public static boolean isNavigationBarAtBottom(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        return decor.getWidth() <= decor.getHeight() || activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
