// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import com.zaltero.sdk.common.DateTime;

import java.util.UUID;

/** Dates, ids and opacities for annotations. */
public class AppDmUtil {
    public static DateTime currentDateToDocumentDate() {
        return new DateTime(System.currentTimeMillis());
    }

    /** Whether a document date holds a time (was e.l). */
    public static boolean isValidDateTime(DateTime dateTime) {
        return dateTime != null && dateTime.getTime() > 0;
    }

    /** An opacity in percent as an alpha value (0..255). */
    public static int opacity100To255(int opacity) {
        return Math.round(opacity * 255 / 100f);
    }

    /** An alpha value (0..255) as an opacity in percent (was e.q). */
    public static int opacity255To100(int opacity) {
        return Math.round(opacity * 100 / 255f);
    }

    /** A dash pattern: a copy of the given one, none (solid) for null (was e.s). */
    public static float[] dashes(float[] pattern) {
        return pattern == null ? new float[0] : pattern.clone();
    }

    /** The fill colour of a shape made without one: transparent (was e.g). */
    public static int noFillColor() {
        return 0;
    }

    /** A new random id, its dashes replaced by the separator. */
    public static String randomUUID(String separator) {
        return UUID.randomUUID().toString().replace("-", separator == null ? "-" : separator);
    }
}
