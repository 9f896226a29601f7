/*
 * Holds a text string, which is null when built with the no-arg constructor.
 */
package com.dorlavio.szjc.sdk.event;

public class TextEvent {

    private String text;

    public TextEvent() {}

    public TextEvent(String text) {
        this.text = text;
    }
}
