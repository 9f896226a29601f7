// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import android.content.Context;

/** Reads the app's resources. */
public class AppResource {
    public static String getString(Context context, int res) {
        return context.getString(res);
    }

    public static int getDimensionPixelSize(Context context, int res) {
        return context.getResources().getDimensionPixelSize(res);
    }
}
