/*
 * Shows a short toast with the given text through ToastUtils.showShort.
 */
package com.hw.hanvonpentech;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showToast(CharSequence charSequence) {
        ToastUtils.showShort(charSequence);
    }
}
