package com.velvalix.frame.netutil.Base.interfaces;

/** Result of an HttpUtil request. */
public interface ICallBack {
    void Success(String result);

    void Error(Object... obj);
}
