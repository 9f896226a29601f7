package com.dorlavio.szjc.sdk.player;

import java.util.Locale;

/** Formats a media position in milliseconds as minutes and seconds, e.g. 65000 gives "01:05". */
public class TimeFormatter {

    public static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
