/*
 * Callback pair: onSucess receives the typed result, and onError receives a message string.
 */
package com.dorlavio.szjc.sdk.modle;

public interface DataCallBack<T> {

    void onSucess(T data);

    void onError(String msg);
}
