/*
 * Single-method callback that passes a message string to the implementer.
 */
package com.dorlavio.szjc.sdk.read.callback;

public interface MessageCallback {
    void onMessage(String msg);
}
