package com.dorlavio.szjc.sdk.bean;

/** Told of SDK login changes. */
public interface IUserLoginListener {
    void onLogin(String userId);
}
