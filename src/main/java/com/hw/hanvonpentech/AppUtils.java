package com.hw.hanvonpentech;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application and process check, as CustomUtil holds them.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static Application getApplication() {
        return CustomUtil.getApplication();
    }

    public static boolean isMainProcess(Context context) {
        return CustomUtil.isMainProcess(context);
    }
}
