/*
 * Static switches with debug off and level Info by default; UmsAgent.init sets debugEnabled.
 */
package com.velvalix.frame.bigdata.ums;

/** Analytics debug switches. */
class UmsSettings {
    static boolean debugEnabled = false;
    static UmsAgent.LogLevel logLevel = UmsAgent.LogLevel.Info;
}
