/*
 * Wraps a single byte value in a public field.
 */
package com.dorlavio.szjc.sdk.event;

public class ByteEvent {

    public byte value;

    public ByteEvent(byte value) {
        this.value = value;
    }

}
