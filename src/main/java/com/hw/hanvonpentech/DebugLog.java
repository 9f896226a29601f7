/*
 * Keeps a process-wide debug switch: enable and disable flip the static enabled flag, and
 * isEnabled reads it. showToast and logException do their work only while the flag is true.
 * showToast shows a short Toast on the given Activity and skips null or empty messages.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

public class DebugLog {

    final static String TAG = "HttpProxyCacheDebuger";
    /**
     * Static and unsynchronized, so a change made through enable or disable is seen by every
     * caller in the process; it starts out true.
     */
    static boolean enabled = true;

    public static void showToast(Activity act, String message) {
        if (enabled && !TextUtils.isEmpty(message)) {
            Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void disable() {
        enabled = false;
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logMessage(String message) {
        if (enabled) {
            if (!TextUtils.isEmpty(message)) {
            }
        }
    }

    public static void logException(String message, Exception e) {
        if (enabled) {
            if (!TextUtils.isEmpty(message)) {
            }
            // Runs whenever logging is enabled, even for a null or empty message; a null e throws
            // NullPointerException here.
            e.printStackTrace();
        }
    }

    public static void logTagged(String tag, String message) {
        if (enabled) {
            if (!TextUtils.isEmpty(message)) {
            }
        }
    }

    public static void logDefault(String message) {
        logWithTag(TAG, message);
    }

    public static void logWithTag(String tag, String message) {
        // A disabled flag or a null message returns before the emptiness check is reached.
        if (!enabled || message == null) {
            return;
        }

        if (!TextUtils.isEmpty(message)) {
        }
    }

    public static void logDefaultTag(String message) {
        logWithTagChecked(TAG, message);
    }

    public static void logWithTagChecked(String tag, String message) {
        if (!enabled || message == null) {
            return;
        }

        if (!TextUtils.isEmpty(message)) {
        }
    }

}
