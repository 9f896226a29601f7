// Stand-in for utilcode (com.blankj:utilcode) DeviceUtils: whether the device is a tablet.
package com.blankj.utilcode.util;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A tablet has a large or larger screen layout. */
    public static boolean isTablet() {
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
