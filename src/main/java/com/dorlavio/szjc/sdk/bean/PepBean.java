/*
 * A login response that adds a LoginInfo under dataMap to BaseBean's fields.
 */
package com.dorlavio.szjc.sdk.bean;

/** Login response. */
public class PepBean extends BaseBean {
    private LoginInfo dataMap;

    public LoginInfo getDataMap() { return dataMap; }
}
