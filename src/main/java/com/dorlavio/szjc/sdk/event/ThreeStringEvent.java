/*
 * Holds three public strings; the constructor maps tag to first, value to second and scrollValue
 * to third.
 */
package com.dorlavio.szjc.sdk.event;

public class ThreeStringEvent {

    public String first;

    public String second;

    public String third;

    public ThreeStringEvent(String tag, String value, String scrollValue) {
        this.second = value;
        this.third = scrollValue;
        this.first = tag;
    }
}
