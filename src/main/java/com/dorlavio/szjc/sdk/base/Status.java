package com.dorlavio.szjc.sdk.base;

/** The state a status view shows. */
public enum Status {
    Loading, Empty, Error, Success
}
