// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import android.graphics.PointF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.fxcrt.PointFArray;

/** A straight line from a start point to an end point (PDF space). */
public class Line extends Markup {
    public Line(Annot annot) {
        super(annot);
    }

    public void setPoints(PointF start, PointF end) throws PDFException {
        PointFArray points = new PointFArray();
        points.add(start);
        points.add(end);
        data.vertexes = points;
    }
}
