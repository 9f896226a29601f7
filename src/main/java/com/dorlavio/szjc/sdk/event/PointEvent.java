/*
 * Pairs a PointF with an index; both are public and set at construction.
 */
package com.dorlavio.szjc.sdk.event;

import android.graphics.PointF;

public class PointEvent {

    public PointF point;

    public int index;


    public PointEvent(PointF point, int index) {
        this.point = point;
        this.index = index;
    }

}
