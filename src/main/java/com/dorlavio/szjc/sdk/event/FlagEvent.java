/*
 * Mutable boolean holder; flag stays false until setFlag is called.
 */
package com.dorlavio.szjc.sdk.event;

public class FlagEvent {

    boolean flag;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
