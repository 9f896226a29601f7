/*
 * An event carrying a position and an optional action string; pos can be given only through the
 * constructor, so the no-argument form leaves it at 0.
 */
package com.dorlavio.szjc.sdk.bean;

public class JumpEvent {
     public JumpEvent(int pos) {
        this.pos = pos;
    }

    public JumpEvent() {
    }
    private int pos;
    public String action;
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
    public int getPos() {
        return pos;
    }
}
