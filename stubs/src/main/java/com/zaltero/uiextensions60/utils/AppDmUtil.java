// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import com.zaltero.sdk.common.DateTime;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    private static final Pattern DOCUMENT_DATE =
            Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2}) GMT([+-])(\\d{2})'(\\d{2})'");

    /** A document date from its text "yyyy-MM-dd HH:mm:ss GMT+hh'mm'"; null when the text holds no such date (was e.r). */
    public static DateTime parseDocumentDate(String text) {
        Matcher m = text == null ? null : DOCUMENT_DATE.matcher(text);
        if (m == null || !m.matches()) return null;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setLenient(false);
        calendar.clear();
        calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)));
        long offset = (Integer.parseInt(m.group(8)) * 60L + Integer.parseInt(m.group(9))) * 60000L;
        try {
            return new DateTime(calendar.getTimeInMillis() - ("-".equals(m.group(7)) ? -offset : offset));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A document date as a Java date; null for none (was e.f). */
    public static Date documentDateToJavaDate(DateTime dateTime) {
        return dateTime == null ? null : new Date(dateTime.getTime());
    }
}
