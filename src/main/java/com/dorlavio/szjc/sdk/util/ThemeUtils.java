package com.dorlavio.szjc.sdk.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;

/**
 * The look of the SDK screens. The host picks no other theme, so the screens show the primary
 * theme: title bar and buttons in the colours set on PepManager.
 */
public class ThemeUtils {

    public static boolean isPrimaryTheme() {
        return true;
    }

    public static boolean isOrangeTheme() {
        return false;
    }

    public static boolean isLightTheme() {
        return false;
    }

    public static boolean isChildTheme() {
        return false;
    }

    /** Child mode draws the status bar from an image (the child theme). */
    public static boolean isChildMode() {
        return isChildTheme();
    }

    public static void applyTextStyle(Context context, TextView view) {
        view.setTextColor(Color.parseColor(PepManager.titleBarTextColor));
    }

    public static void applyButtonStyle(Context context, TextView button) {
        button.setTextColor(Color.parseColor(PepManager.titleBarTextColor));
        button.setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
    }

    public static void applyButtonTheme(Context context, TextView button) {
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor(PepManager.titleBarIndicatorColor));
    }

    public static void applyTheme(Context context, TextView button) {
        applyButtonStyle(context, button);
    }

    public static void applyTitleBarStyle(Context context, PepBaseTitleView titleBar, String title) {
        titleBar.getTitle_text().setText(title);
        titleBar.getTitle_text().setTextColor(Color.parseColor(PepManager.titleBarTextColor));
        titleBar.get_view().setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
    }

    public static void applyTitleBarStyle(Context context, PepBaseTitleView titleBar, View.OnClickListener back) {
        titleBar.getLeft_button().setVisibility(View.VISIBLE);
        titleBar.getLeft_button().setOnClickListener(back);
    }
}
