/*
 * Logging helpers for the ums package, gated by UmsSettings.debugEnabled: each method returns at
 * once when it is false.
 */
package com.velvalix.frame.bigdata.ums;

/**
 * Log helper. Messages are built but not written to any log output.
 */
class UmsLogger {

    public static void logDebug(String tag, Class<?> cls, String info) {
        if (!UmsSettings.debugEnabled) {
            return;
        }
        // Debug messages are also dropped at Warn or Error level.
        if (UmsSettings.logLevel == UmsAgent.LogLevel.Warn
                || UmsSettings.logLevel == UmsAgent.LogLevel.Error) {
            return;
        }
        String message = cls.getCanonicalName() + ": " + info;
    }

    public static void logException(String tag, Exception ex) {
        if (!UmsSettings.debugEnabled) {
            return;
        }
        ex.toString();
        // Exceptions are the only case with output: a stack trace on standard error.
        ex.printStackTrace();
    }

    public static void logInfo(String tag, Class<?> cls, String info) {
        if (!UmsSettings.debugEnabled) {
            return;
        }
        String message = cls.getCanonicalName() + ": " + info;
    }
}
