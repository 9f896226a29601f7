/*
 * Exposes an index, a text string and a RectF through read-only getters, with no setters or
 * constructor arguments.
 */
package com.dorlavio.szjc.sdk.event;

import android.graphics.RectF;

public class RectEvent {

    private int index;

    private String text;

    private RectF rect;

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public RectF getRect() {
        return rect;
    }
}
