/*
 * Wraps one string in a public field, set at construction.
 */
package com.dorlavio.szjc.sdk.event;

public class StringEvent {

    public StringEvent(String value) {
        this.value = value;
    }

    public String value;
}
