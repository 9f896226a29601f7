package com.velvalix.frame.netutil.Base.interfaces;

import java.util.List;

/** Result of an HttpUtil database read. */
public interface IDBCallBack {
    void Success(List result);

    void Error(String msg);
}
