package com.hw.hanvonpentech;

/**
 * What the session holder hands its owner (SessionManager.setCallback/getCallback).
 */
public interface SessionCallback {
}
