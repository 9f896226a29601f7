package com.dorlavio.szjc.sdk.bean;

/** Kinds of file host in the device list, in the order of its lists. */
public enum HostType {
    BookHost, PicHost, UserHost
}
