/*
 * Rescales the density values of an activity and its application so that the screen width,
 * measured in dp, equals a chosen design width. The design width depends on the activity's
 * requested orientation and on whether the device counts as a tablet. On the first call it records
 * the original density and scaled density and registers a listener that refreshes the scaled
 * density when the configuration changes. Each call then writes the new density, scaled density
 * and densityDpi into both the activity's and the application's DisplayMetrics. It also rewrites
 * screenWidthDp and screenHeightDp in both Configurations.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;

/**
 * 屏幕适配
 */
public class ScreenAdapter {
    // 手机竖屏设计稿的宽度
    public final static int PHONE_PORTRAIT_WIDTH = 361;
    // 手机横屏设计稿的宽度
    public final static int PHONE_LANDSCAPE_WIDTH = 720;
    // 平板竖屏设计稿的宽度
    public final static int PAD_PORTRAIT_WIDTH = 450;
    // 平板横屏设计稿的宽度
    public final static int PAD_LANDSCAPE_WIDTH = 552;
    /**
     * Zero means nothing has been recorded yet; adaptWidth uses this to run its one-time setup.
     */
    private static float initialDensity;
    private static float initialScaledDensity;

    /**
     * 根据 Activity 的方向适配设计图
     */
    public static void adaptByOrientation(Activity activity) {
        // Only these two requested orientations pick a landscape width, and every other value,
        // unspecified included, takes the portrait branch.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
            activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            // 横屏的平板
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                ScreenAdapter.adaptWidth(activity, PAD_LANDSCAPE_WIDTH);
            } else {
                // 横屏的手机
                ScreenAdapter.adaptWidth(activity, PHONE_LANDSCAPE_WIDTH);
            }
        } else {
            // 竖屏的平板
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                ScreenAdapter.adaptWidth(activity, PAD_PORTRAIT_WIDTH);
            } else {
                // 竖屏的手机
                ScreenAdapter.adaptWidth(activity, PHONE_PORTRAIT_WIDTH);
            }
        }
    }

    /**
     * 根据 Activity 的宽度适配设计图
     */
    public static void adaptWidth(@Nullable Activity activity, int designWidth) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // 首次调用时记录初始的 density、scaledDensity
        if (initialDensity == 0) {
            // These values have to be captured before the first overwrite below, because later
            // calls would read already-adapted values from metrics.
            initialDensity = metrics.density;
            initialScaledDensity = metrics.scaledDensity;
            // 设置字体大小变化监听器
            final Application application = activity.getApplication();
            // Registered only on the first call, while initialDensity is still zero, so repeated
            // calls add no further listeners.
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // 字体缩放变化时更新 scaledDensity
                    if (newConfig != null && newConfig.fontScale > 0) {
                        initialScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // Pixels per dp that make widthPixels span designWidth dp, e.g. 1440 px / 720 = 2.0.
        float targetDensity = metrics.widthPixels / (float) designWidth;
        // Keeps the original ratio of scaled density to density, so the user's font scale
        // survives. Example: 3.3 / 3.0 = 1.1, so 2.0 gives 2.2.
        float targetScaledDensity = targetDensity * (initialScaledDensity / initialDensity);
        // 160 * 2.0 = 320; the int cast truncates fractions, e.g. 160 * 2.99 becomes 478.
        int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);

        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaledDensity;
        metrics.densityDpi = targetDensityDpi;

        // The application's metrics get the same values, so resources read through the application
        // context scale like the activity's.
        final DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;

        // Converts pixel sizes to dp with the new density and truncates, e.g. 1440 / 2.0 = 720.
        final int screenWidth = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / targetDensity);
        final int screenHeight = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / targetDensity);
        updateConfigScreenSize(activity, screenWidth, screenHeight);
    }

    /**
     * 更新 Configuration 中以 dp 计的屏幕宽高
     */
    private static void updateConfigScreenSize(Activity activity, int screenWidthDp, int screenHeightDp) {
        // Both Configurations are updated so their dp sizes agree with the density just written to
        // both DisplayMetrics.
        setConfigurationScreenSize(activity.getResources().getConfiguration(), screenWidthDp, screenHeightDp);
        setConfigurationScreenSize(activity.getApplication().getResources().getConfiguration(),
                                   screenWidthDp, screenHeightDp);
    }

    /**
     * 设置 ConfigurationScreenSize
     */
    private static void setConfigurationScreenSize(Configuration configuration, int screenWidthDp,
                                                   int screenHeightDp) {
        configuration.screenWidthDp = screenWidthDp;
        configuration.screenHeightDp = screenHeightDp;
    }
}
