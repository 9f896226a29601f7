/*
 * Build constants for the bookshell module, with the same values as the SDK's: release type, debug
 * off, version 45 / 2.0.10, analytics and crash reporting off.
 */
package com.velvonia.yjxy.bookshell;

public final class BookshellBuildConfig {
  /**
   * These are compile-time constants, so code that reads them gets the values compiled in.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velvonia.yjxy.bookshell";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "2.0.10";
  public static final boolean IS_INSTANT_APP = false;
  public static final int EXTRA_FLAGS = 0;
  public static final boolean ENABLE_ANALYTICS = false;
  public static final boolean ENABLE_CRASH_REPORT = false;
}
