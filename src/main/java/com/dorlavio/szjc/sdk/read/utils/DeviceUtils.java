/*
 * Reads screen facts for a Context: size class and orientation from the resource Configuration,
 * pixel sizes from the default Display, and status and navigation bar heights through reflection.
 * Every method is static and keeps no state. The reflective methods catch any exception and return
 * a fixed value instead of throwing. tintDrawable is a separate helper that applies a tint list
 * through DrawableCompat.
 */
package com.dorlavio.szjc.sdk.read.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DeviceUtils {

    /**
     * The masked size bucket is compared by order, so both large and xlarge screens count as
     * large.
     */
    public static boolean isLargeScreen(Context context) {
        int screempl = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return  (screempl >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * Only landscape gives true; portrait and any other orientation value, such as undefined, give
     * false.
     */
    public static boolean isLandscape(Context context) {
        Configuration mConfiguration = context.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
             return true;
         } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
             return false;
         }
         return false;
    }

    /**
     * Width in pixels from getMetrics, which describes the display area given to the app rather
     * than the real panel size; getScreenHeight reads the height the same way.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        // Loads the internal R$dimen class, reads its status_bar_height field as a resource id and
        // resolves that id to pixels. Any failure along the way is printed and gives -1, so
        // callers must handle a negative result.
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            statusBarHeight = -1;
        }
        return statusBarHeight;
    }

    /**
     * Subtracts the app-visible display height from the real height that getRealMetrics reports,
     * called by reflection. With a real height of 1920 and a visible height of 1794 the result is
     * 126, and a failed call leaves 0.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            result = metrics.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The tint is set on the wrapper that DrawableCompat.wrap returns, so callers must use the
     * returned drawable in place of the one passed in.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }
}
