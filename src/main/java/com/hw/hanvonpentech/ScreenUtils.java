/*
 * Static screen helpers that read the application's display metrics through
 * AppUtils.getApplication(). They cover plain and full display sizes, dp, sp and px conversion,
 * status and navigation bar heights, and a rough orientation. Full sizes come from
 * Display.getRealMetrics, called by reflection, and fall back to the plain metrics on failure.
 * getNavBarHeight depends on getScreenRotation, which combines hasNavigationBar, hasNotch and the
 * real and plain heights, so the bar is measured along whichever axis that rotation picks.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * <pre>
 *     desc  : 屏幕相关工具类
 * </pre>
 */
public final class ScreenUtils {

    /**
     * Codes returned by getScreenRotation; these are arbitrary ints, not Surface rotation
     * constants.
     */
    public static final int LANDSCAPE = 17;
    public static final int PORTRAIT = 18;
    public static final int LANDSCAPE_REVERSE = 19;

    private ScreenUtils() {
        // Throws even when reached by reflection, so the class only holds static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        return AppUtils.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        return AppUtils.getApplication().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 判断是否竖屏
     *
     * @param activity activity
     * @return true-竖屏,false-横屏
     */
    public static boolean isPortrait(Activity activity) {
        // Any other value, including undefined, counts as not portrait.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 获取屏幕像素高,包含虚拟导航键
     *
     * @return pixels
     */
    public static int getRealScreenHeight() {
        // Starting from the plain height means a reflection failure still returns a usable value
        // instead of zero.
        int height = getScreenHeight();
        Display d = ((WindowManager) AppUtils.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(d, dm);
            height = dm.heightPixels;
        } catch (Exception e) {
            Timber.e(e);
        }
        return height;
    }

    /**
     * 获取屏幕像素宽,包含虚拟导航键
     *
     * @return pixels
     */
    public static int getRealScreenWidth() {
        int width = getScreenWidth();
        Display d = ((WindowManager) AppUtils.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(d, dm);
            width = dm.widthPixels;
        } catch (Exception e) {
            Timber.e(e);
        }
        return width;
    }

    /**
     * 获取屏幕方向
     *
     * @param activity activity
     * @return {@link #LANDSCAPE}, {@link #PORTRAIT}, {@link #LANDSCAPE_REVERSE}
     */
    public static int getScreenRotation(Activity activity) {
        // Portrait is reported unless a bar or notch is detected and the real and plain heights
        // match. Example: a 1080x2340 screen with a 130 px bottom bar has a plain height of 2210,
        // which differs, so PORTRAIT is returned.
        if ((hasNavigationBar(activity) || hasNotch(activity)) && getRealScreenHeight() == getScreenHeight()) {
            Rect outRect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
            // A visible frame with left edge 0 gives LANDSCAPE_REVERSE; a frame pushed right, for
            // example left=130 by a bar on the left, gives LANDSCAPE.
            return outRect.left == 0 ? LANDSCAPE_REVERSE : LANDSCAPE;
        }
        return PORTRAIT;
    }

    /**
     * 是否存在导航栏
     *
     * @param activity activity
     * @return {@code true}: 是<br>{@code false}: 否
     */
    private static boolean hasNavigationBar(Activity activity) {
        // API 17 and up compare the full display with the area given to apps; older versions use a
        // framework resource plus a system property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;

            // A gap on either axis counts as a bar. Example: 1080x2340 real against 1080x2210
            // leaves 130 px of height, so true.
            return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        } else {
            Resources resources = activity.getResources();
            // getIdentifier returns 0 when the framework lacks this boolean, and the > 0 check
            // then leaves hasNavBar false.
            int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            boolean hasNavBar = resourceId > 0 && resources.getBoolean(resourceId);
            try {
                // 模拟器等可通过 qemu.hw.mainkeys 覆盖导航栏配置
                @SuppressWarnings("rawtypes")
                Class systemProperties = Class.forName("android.os.SystemProperties");
                @SuppressWarnings("unchecked")
                String navBarOverride = (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, "qemu.hw.mainkeys");
                // "1" forces no bar and "0" forces one; any other value keeps the resource
                // setting.
                if ("1".equals(navBarOverride)) {
                    hasNavBar = false;
                } else if ("0".equals(navBarOverride)) {
                    hasNavBar = true;
                }
            } catch (Exception e) {
                // 读取失败时沿用资源配置
            }
            return hasNavBar;
        }
    }

    /**
     * 判断刘海屏
     *
     * @param activity Activity
     * @return true代表有刘海
     */
    private static boolean hasNotch(Activity activity) {
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = activity.getWindow().getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            // 获取到实际屏幕高度
            display.getRealSize(point);
            View decorView = activity.getWindow().getDecorView();
            // Landscape compares the content view width with the full width; other orientations
            // compare the visible frame bottom with the full height. Any difference, including one
            // caused by a navigation bar, counts as a notch.
            if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
                View rootView = decorView.findViewById(android.R.id.content);
                // A missing content view gives false, while one not yet laid out has width 0,
                // which differs from point.x and gives true.
                if (null != rootView) {
                    // 横屏下，根内容View的宽度与屏幕宽度不同，则判定为刘海屏
                    if (point.x != rootView.getWidth()) {
                        ret = true;
                    }
                }
            } else {
                Rect rect = new Rect();
                // 获取系统内容显示区域空间
                decorView.getWindowVisibleDisplayFrame(rect);
                // 竖屏下，rect.bottom与屏幕高度不同，则判定为刘海屏
                if (rect.bottom != point.y) {
                    ret = true;
                }
            }
        }
        return ret;
    }


    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(float dpValue) {
        final float scale = AppUtils.getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive input to the nearest int. Example: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px. Negative input is truncated toward zero
        // instead.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp
     *
     * @param pxValue px值
     * @return dp值
     */
    public static int px2dp(float pxValue) {
        final float scale = AppUtils.getApplication().getResources().getDisplayMetrics().density;
        // Example: 28 px at density 2.75 is 10.18 + 0.5, cast to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * sp转px
     *
     * @param spValue sp值
     * @return px值
     */
    public static int sp2px(float spValue) {
        final float fontScale = AppUtils.getApplication().getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font size setting, so the result follows that setting
        // as well as the screen density.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * px转sp
     *
     * @param pxValue px值
     * @return sp值
     */
    public static int px2sp(float pxValue) {
        final float fontScale = AppUtils.getApplication().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 获取状态栏高度 px
     *
     * @return px
     */
    public static int getStatusBarHeight() {
        // If the framework lacks this dimen, getIdentifier returns 0 and getDimensionPixelSize
        // throws Resources.NotFoundException.
        int resourceId = AppUtils.getApplication().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        return AppUtils.getApplication().getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 获取导航栏高度 px
     *
     * @param activity activity
     * @return navigation bar height
     */
    public static int getNavBarHeight(Activity activity) {
        int realHeight;
        int showHeight;
        // In PORTRAIT the bar is taken to reduce height; in either landscape code it reduces
        // width, so widths are compared instead.
        if (getScreenRotation(activity) == PORTRAIT) {
            realHeight = getRealScreenHeight();
            showHeight = getScreenHeight();
        } else {
            realHeight = getRealScreenWidth();
            showHeight = getScreenWidth();
        }
        // Example: real height 2340 and plain height 2210 give 130. The result is 0 when no bar
        // shrinks the app area, or when the real size fell back to the plain one.
        return realHeight - showHeight;
    }
}
