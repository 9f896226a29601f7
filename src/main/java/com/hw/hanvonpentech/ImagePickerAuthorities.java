/*
 * Appends ".imagepicker.provider" to the app's package name. For example, package
 * "com.example.app" gives "com.example.app.imagepicker.provider".
 */
package com.hw.hanvonpentech;

import android.content.Context;

public class ImagePickerAuthorities {

    public static String getAuthority(Context mContext) {
        String packageName = mContext.getPackageName();
        return packageName + ".imagepicker.provider";
    }
}
