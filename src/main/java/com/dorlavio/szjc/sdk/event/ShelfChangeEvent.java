/*
 * Carries one int position fixed at construction.
 */
package com.dorlavio.szjc.sdk.event;

public class ShelfChangeEvent {
    private int pos;

    public ShelfChangeEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
