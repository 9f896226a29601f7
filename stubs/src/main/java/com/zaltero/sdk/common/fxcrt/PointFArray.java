// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common.fxcrt;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** A list of points in PDF space (vertices of a polyline or ink stroke). */
public class PointFArray {
    private final List<PointF> points = new ArrayList<>();

    public PointFArray() {
    }

    public PointFArray(PointFArray other) {
        for (int i = 0; i < other.getSize(); i++) add(other.getAt(i));
    }

    public int getSize() {
        return points.size();
    }

    public PointF getAt(int index) {
        return new PointF(points.get(index).x, points.get(index).y);
    }

    public void add(PointF point) {
        points.add(new PointF(point.x, point.y));
    }
}
