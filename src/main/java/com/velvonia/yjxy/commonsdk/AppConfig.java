/*
 * Build-time constants read across the app; only BASE_URL is computed at runtime, from the
 * app.server system property when it is set and otherwise from a local address on port 8090.
 */
package com.velvonia.yjxy.commonsdk;

/**
 * 构建配置
 */
public final class AppConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.velvonia.yjxy.commonsdk";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 45;

    public static final String VERSION_NAME = "2.0.10";

    public static final String API_PATH = "/";

    /**
     * Read once at class initialization, so setting the property later has no effect;
     * GlobalConfiguration joins it with API_PATH for each Retrofit domain.
     */
    public static final String BASE_URL = System.getProperty("app.server", "http://127.0.0.1:8090");

    public static final String WEB_PATH = "/";

    public static final int FLAVOR_CODE = 0;

    public static final boolean ENABLE_ANALYTICS = false;

    public static final boolean ENABLE_CRASH_REPORT = false;

    public static final String STATIC_PATH = "/";

    public static final String SDK_VERSION = "3.0.2";
}
