/*
 * Wraps one token string in a public field, set at construction.
 */
package com.dorlavio.szjc.sdk.event;

public class TokenEvent {

    public String value;

    public TokenEvent(String value) {
        this.value = value;
    }
}
