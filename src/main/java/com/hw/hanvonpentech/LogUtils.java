/*
 * Holds a static logging switch, off by default because the boolean starts false, and helpers that
 * check it and the message before working.
 */
package com.hw.hanvonpentech;

import android.text.TextUtils;

public class LogUtils {
    private static final String DEFAULT_TAG = "";
    //日志开关
    private static boolean enabled;

    private LogUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void log(String msg) {
        logWithTag(DEFAULT_TAG, msg);
    }

    public static void logWithTag(String tag, String msg) {
        if (LogUtils.enabled) {
            if (TextUtils.isEmpty(msg)) {
                return;
            }

        }
    }

    public static void logLong(String msg) {
        logLongWithTag(DEFAULT_TAG, msg);
    }

    /**
     * Trims the message and walks it in 3500-character slices, each trimmed: 8000 characters give
     * slices 0–3500, 3500–7000 and 7000–8000, the shorter last one taken by substring(index).
     */
    public static void logLongWithTag(String tag, String msg) {
        if (!LogUtils.enabled
                || TextUtils.isEmpty(msg)) {
            return;
        }
        msg = msg.trim();
        int index = 0;
        int maxLength = 3500;
        String sub;
        while (index < msg.length()) {
            if (msg.length() <= index + maxLength) {
                sub = msg.substring(index);
            } else {
                sub = msg.substring(index, index + maxLength);
            }

            index += maxLength;
            sub = sub.trim();
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * One static field serves every helper, so this changes them all at once.
     */
    public static void setEnabled(boolean enabled) {
        LogUtils.enabled = enabled;
    }

    public static void warn(String msg) {
        LogUtils.warnWithTag(DEFAULT_TAG, msg);
    }

    public static void warnWithTag(String tag, String msg) {

        if (LogUtils.enabled) {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
        }
    }
}
