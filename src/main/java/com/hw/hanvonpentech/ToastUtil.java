/*
 * Every public method here ends in show, which shows a short toast through ToastUtils; the int
 * overloads first turn the string resource id into text using the app context from Utils.getApp().
 */
package com.hw.hanvonpentech;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Short toasts from any thread, of a text or a string resource.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(CharSequence message) {
        ToastUtils.showShort(message);
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showToast(int resId) {
        show(Utils.getApp().getString(resId));
    }

    public static void showToastRes(int resId) {
        showToast(resId);
    }

    public static void showResource(int resId) {
        showToast(resId);
    }

    public static void showTip(int resId) {
        showToast(resId);
    }
}
