// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import android.content.Context;

/** Facts about the screen. */
public class DisplayUtil {
    private final Context context;

    public DisplayUtil(Context context) {
        this.context = context;
    }

    /** A tablet: the screen's smallest width is 600dp or more. */
    public boolean isPad() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
