package com.dorlavio.szjc.sdk;

/** A textbook SDK call that cannot run, e.g. before login. */
public class PepSdkException extends Exception {
    public PepSdkException(String message) {
        super(message);
    }
}
