package com.dorlavio.szjc.sdk.read.utils;

import com.velvalix.frame.bigdata.ums.UmsAgent;

/** Records a reading statistic (event, description, book or resource id, type) with the analytics. */
public class ReadEventLogger {
    public static void log(String event, String description, String id, String type) {
        UmsAgent.onEvent(event, id, description, type);
    }
}
