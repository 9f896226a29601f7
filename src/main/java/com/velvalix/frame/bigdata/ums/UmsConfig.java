/*
 * Process-wide settings for the analytics agent, persisted through SharedPrefStore: upload
 * interval, acks, batch count, timeout, collector URL, and string profile values whose keys are
 * public for use with saveValue. Getters read the store on every call and fall back to defaults,
 * two of them clamped to a minimum. getInstance builds the one instance from the first context it
 * receives, and later contexts are ignored.
 */
package com.velvalix.frame.bigdata.ums;

import android.content.Context;

public class UmsConfig {
    private static volatile UmsConfig instance = null;
    private Context context;
    private SharedPrefStore store;
    /**
     * Milliseconds: 300000 is five minutes.
     */
    private final long defaultUploadInterval = 300000;
    private final int defaultAcksValue = 1;
    private final int defaultBatchSize = 140;
    /**
     * In-memory copy of the last value setBatchCount wrote, starting at 0 and never loaded from
     * the store, so the first positive call in a process always writes.
     */
    private static int batchCount = 0;
    private final int defaultBatchCount = 300;
    private final int defaultTimeout = 1000 * 15;
    /**
     * Same role as batchCount, for setTimeout.
     */
    private static int timeout = 0;
    /**
     * Used by getUrl when no URL is stored. It is static, so setDefaultUrl changes it for every
     * caller.
     */
    private static String defaultUrl = "https://collector.example/data_collect/collect/service/url.json";
    private static String url;
    public static String logVersionKey = "pre_info_log_version";
    public static String deviceLocationKey = "pre_info_devicelocation";
    public static String productKey = "pre_info_product";
    public static String hardwareKey = "pre_info_hardware";
    public static String sysKey = "pre_info_sys";
    public static String softwareKey = "pre_info_software";
    public static String userIdKey = "pre_info_userid";
    public static String userFromKey = "pre_info_userfrom";
    public static String fromKey = "pre_info_from";
    public static String keyKey = "pre_info_key";
    public static String groupKey = "pre_info_group";
    public static String tokenKey = "pre_info_token";
    private static String uploadIntervalKey = "sp_uploadInterval";
    private static String acksKey = "sp_acks";
    private static String batchSizeKey = "sp_batchSize";
    private static String batchCountKey = "sp_batchCount";
    private static String timeoutKey = "sp_timeout";
    private static String urlKey = "sp_url";

    private UmsConfig(Context context) {
        this.context = context;
        this.store = new SharedPrefStore(context);
    }

    public static UmsConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (UmsConfig.class) {
                if (instance == null) {
                    instance = new UmsConfig(context);
                }
            }
        }
        return instance;
    }

    public String getLogVersion() {
        return this.store.getString(logVersionKey, "2");
    }

    /**
     * Skips the write when the value equals the one currently stored, which defaults to 1.
     */
    public void setAcks(int value) {
        if (value != this.store.getInt(acksKey, defaultAcksValue)) {
            this.store.putInt(acksKey, value);
        }
    }

    /**
     * Non-positive values are ignored, and a value equal to the stored one is not rewritten.
     */
    public void setUploadInterval(long value) {
        if (value > 0L && value != this.store.getLong(uploadIntervalKey, defaultUploadInterval)) {
            this.store.putLong(uploadIntervalKey, value);
        }
    }

    public void setLogVersion(String value) {
        this.store.putString(logVersionKey, value);
    }

    public void saveValue(String key, String value) {
        this.store.putString(key, value);
    }

    public String getProduct() {
        return this.store.getString(productKey, "");
    }

    public void setBatchCount(int value) {
        // Compares with the in-memory batchCount, not the stored value. Zero or negative values
        // are ignored.
        if (value > 0 && value != batchCount) {
            batchCount = value;
            this.store.putInt(batchCountKey, value);
        }
    }


    public void setProduct(String product) {
        this.store.putString(productKey, product);
    }

    public String getUserId() {
        return this.store.getString(userIdKey, "");
    }

    public void setTimeout(int value) {
        if (value > 0 && value != timeout) {
            timeout = value;
            this.store.putInt(timeoutKey, value);
        }
    }


    public void setSoftware(String software) {
        this.store.putString(softwareKey, software);
    }

    public String getUserFrom() {
        return this.store.getString(userFromKey, "");
    }

    public void setUserId(String userId) {
        this.store.putString(userIdKey, userId);
    }

    public String getKey() {
        return this.store.getString(keyKey, "");
    }

    public void setUserFrom(String from) {
        this.store.putString(userFromKey, from);
    }

    public String getGroup() {
        return this.store.getString(groupKey, "");
    }

    public void setToken(String token) {
        this.store.putString(tokenKey, token);
    }

    public String getToken() {
        return this.store.getString(tokenKey, "");
    }

    public void setUrl(String url) {
        // Null or empty values are ignored, so a stored URL is never cleared here.
        if (url == null || url.length() == 0) {
            return;
        }

        this.url = url;
        this.store.putString(urlKey, url);
    }

    public long getUploadInterval() {
        long interval = this.store.getLong(uploadIntervalKey, defaultUploadInterval);
        // Clamped to at least 1000 ms: a stored 500 returns 1000, while the default 300000 passes
        // through.
        if (interval <= 1000) {
            interval = 1000;
        }

        return interval;
    }

    public void setDefaultUrl(String url) {
        this.defaultUrl = url;
    }

    public int getAcks() {
        return this.store.getInt(acksKey, defaultAcksValue);
    }

    public int getBatchCount() {
        return this.store.getInt(batchCountKey, this.defaultBatchCount);
    }

    public int getTimeout() {
        int result = this.store.getInt(timeoutKey, this.defaultTimeout);
        // Clamped to at least 8000 ms. A stored 5000 returns 8000, and the default of 15000 is
        // kept.
        if (result < 1000 * 8) {
            result = 1000 * 8;
        }

        return result;
    }

    public String getUrl() {
        // A URL stored by setUrl wins over defaultUrl.
        return this.store.getString(urlKey, defaultUrl);
    }
}
