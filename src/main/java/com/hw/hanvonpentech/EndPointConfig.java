/*
 * Holds compile-time feature flags and the server end point settings, and compares the current end
 * point with the default one. getEndPoint and getCloudEndPoint both return the private default, so
 * hasEndPointChanged, hasEndPointChangedFor and checkEndPoint pass the same string twice to
 * AppUtil.isEqual. Their results therefore depend only on how isEqual treats two equal arguments.
 * checkEndPoint hands off to notifyEndPoint, which runs the callback only on a match.
 */
package com.hw.hanvonpentech;

import android.os.Build;

public class EndPointConfig {

    public static final boolean debugFlag = false;

    public static final boolean cacheFlag = true;
    public static final boolean checkFlag = true;
    public static final boolean legacyFlag = false;
    public static final boolean networkFlag = true;
    public static final boolean syncFlag = true;
    public static final boolean releaseFlag = false;

    public static final int maxRetryCount = 1000000;
    /**
     * Read once, when the class is initialized, from the device's API level.
     */
    public static final int sdkVersion = Build.VERSION.SDK_INT;
    public static boolean autoUpdate = true;
    public static boolean showUpdate = true;
    public static String versionName = "0.7";
    /**
     * Public and mutable, but getCloudEndPoint does not read it; that getter returns the default
     * end point instead.
     */
    public static String cloudEndPoint = "http://cwebtools.connectedpdf.com";

    /**
     * Reads normally go through getDefaultEndPoint. The admin branch of hasEndPointChangedFor
     * reads the field directly, and both give the same string.
     */
    private static String defaultEndPoint = "https://www-fz02.connectedpdf.com";
    static String getDefaultEndPoint() {
        return defaultEndPoint;
    }

    static String endPointPrefsName = "sp_name_cpdf_end_point";
    static String endPointPrefKey = "sp_key_cpdf_end_point";
    static String lastEndPointPrefKey = "sp_key_cpdf_last_end_point";
    static String cloudServerPrefKey = "sp_key_cpdf_cloud_server";
    static String debugEndPointPrefKey = "sp_key_cpdf_debug_end_point";

    public static String getEndPoint() {
        return getDefaultEndPoint();
    }
    public static String getCloudEndPoint() {
        return getDefaultEndPoint();
    }

    public static boolean hasEndPointChanged() {
        return !com.zaltero.uiextensions60.utils.AppUtil.isEqual(getEndPoint(), getDefaultEndPoint());
    }

    /**
     * Both branches compare getEndPoint with the same default value, one read through the getter
     * and one through the field, so forAdmin does not change the result.
     */
    public static boolean hasEndPointChangedFor(boolean forAdmin) {
        if (forAdmin) {
            return !com.zaltero.uiextensions60.utils.AppUtil.isEqual(getEndPoint(), defaultEndPoint);
        } else {
            return !com.zaltero.uiextensions60.utils.AppUtil.isEqual(getEndPoint(), getDefaultEndPoint());
        }
    }

    /**
     * Returns false when isEqual accepts the current and default end points; otherwise it calls
     * notifyEndPoint and returns true.
     */
    public static boolean checkEndPoint(com.zaltero.uiextensions60.utils.IResult<Void, Void, Void> callback) {
        if (com.zaltero.uiextensions60.utils.AppUtil.isEqual(getEndPoint(), getDefaultEndPoint())) {
            return false;
        }
        // Reached only when isEqual rejected the current and default end points. notifyEndPoint
        // then runs its own isEqual check on that same pair of values.
        notifyEndPoint(getDefaultEndPoint(), callback);
        return true;
    }

    /**
     * The callback runs only when isEqual accepts server against the current end point. It then gets
     * true and three nulls, and a null callback is skipped.
     */
    public static void notifyEndPoint(final String server, com.zaltero.uiextensions60.utils.IResult<Void, Void, Void> callback) {
        if (com.zaltero.uiextensions60.utils.AppUtil.isEqual(server, getEndPoint())) {
            if (callback != null) {
                callback.onResult(true, null, null, null);
            }
            return;
        }
    }

    public static void verifyEndPoint(String point) {
        if (com.zaltero.uiextensions60.utils.AppUtil.isEqual(point, getDefaultEndPoint())) {
        }
    }
}
