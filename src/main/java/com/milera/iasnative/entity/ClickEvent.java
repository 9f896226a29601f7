package com.milera.iasnative.entity;

/** A press on the scan screen: 1 back, 2 submit, 3 incoming call. */
public class ClickEvent {
    public int type;

    public ClickEvent(int type) {
        this.type = type;
    }
}
