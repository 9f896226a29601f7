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

    public PointF getStartPoint() throws PDFException {
        return data.vertexes.getSize() > 0 ? data.vertexes.getAt(0) : new PointF();
    }

    public PointF getEndPoint() throws PDFException {
        return data.vertexes.getSize() > 1 ? data.vertexes.getAt(1) : new PointF();
    }
}
