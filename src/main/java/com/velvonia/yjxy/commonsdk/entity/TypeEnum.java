package com.velvonia.yjxy.commonsdk.entity;

/**
 * Origin of a shelf book (BookResponseBean.type): YJ the shelf's own server, RJ the textbook SDK.
 */
public enum TypeEnum {
    YJ(0), RJ(1);

    private final int value;

    TypeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
