/*
 * Compile-time constants for this release build: application id, build type, an empty flavor,
 * version code and name, and switches for debug logging, analytics and crash reporting, each set
 * to false.
 */
package com.velvonia.yjxy.read;

public final class ReadBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velvonia.yjxy.read";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "2.0.10";
  public static final boolean DEBUG_LOG_ENABLED = false;
  public static final int FLAVOR_CODE = 0;
  public static final boolean ENABLE_ANALYTICS = false;
  public static final boolean ENABLE_CRASH_REPORT = false;
}
