// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** Quadrilaterals (four corners each, PDF space) of a text markup. */
public class QuadPointsArray {
    private final List<PointF[]> quads = new ArrayList<>();

    public QuadPointsArray() {
    }

    public QuadPointsArray(QuadPointsArray other) {
        for (int i = 0; i < other.getSize(); i++) {
            PointF[] q = other.getAt(i);
            add(q[0], q[1], q[2], q[3]);
        }
    }

    public int getSize() {
        return quads.size();
    }

    public PointF[] getAt(int index) {
        PointF[] q = quads.get(index);
        return new PointF[]{new PointF(q[0].x, q[0].y), new PointF(q[1].x, q[1].y),
                new PointF(q[2].x, q[2].y), new PointF(q[3].x, q[3].y)};
    }

    public void add(PointF first, PointF second, PointF third, PointF fourth) {
        quads.add(new PointF[]{new PointF(first.x, first.y), new PointF(second.x, second.y),
                new PointF(third.x, third.y), new PointF(fourth.x, fourth.y)});
    }
}
