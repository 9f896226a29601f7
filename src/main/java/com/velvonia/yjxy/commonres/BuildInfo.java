/*
 * Build-time constants for this module: id, release type, empty flavor, version code and name,
 * debug off.
 */
package com.velvonia.yjxy.commonres;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.velvonia.yjxy.commonres";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "2.0.10";
  public static final boolean DEBUG = false;
}
