package com.velvalix.frame.netutil.ReqBase;

import java.util.Map;

/** A request kind with its parameter map. */
public interface BaseType {
    void addParam(String key, String value);

    Map<String, String> getMap();
}
