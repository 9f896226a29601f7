package com.dorlavio.szjc.sdk;

/** Result of PepManager.login. */
public interface LoginCallback {
    void onSucess();

    void onError(String msg);
}
