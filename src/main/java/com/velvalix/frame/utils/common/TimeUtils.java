package com.velvalix.frame.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Times as "yyyy-MM-dd HH:mm:ss" text. */
public class TimeUtils {
    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    public static String formatTime(long millis) {
        return format().format(millis);
    }

    public static int getYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }

    /** True when time is later than other; a time that cannot be read is older than any other. */
    public static boolean isNewer(String time, String other) {
        return parse(time) > parse(other);
    }

    private static long parse(String time) {
        try {
            return time == null ? Long.MIN_VALUE : format().parse(time).getTime();
        } catch (ParseException e) {
            return Long.MIN_VALUE;
        }
    }
}
