package com.dorlavio.szjc.sdk.bean;

/** Told of the remote login check result. */
public interface IUserState {
    void stateInfo(String info);
}
