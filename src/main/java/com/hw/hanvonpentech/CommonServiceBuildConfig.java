/*
 * Fixed compile-time constants for a release build with an empty flavor; DEBUG is false and the
 * version code is 45, named 2.0.10.
 */
package com.hw.hanvonpentech;

public final class CommonServiceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velvonia.yjxy.commonservice";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "2.0.10";
}
