package com.velvalix.frame.dispatch.layer;

/** A touch point in the activity's window. */
public class Layer {
    public float x, y;
    public long time;
}
