// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.fxcrt.PointFArray;

/** Connected line segments through its vertexes (PDF space). */
public class PolyLine extends Markup {
    public PolyLine(Annot annot) {
        super(annot);
    }

    public PointFArray getVertexes() throws PDFException {
        return new PointFArray(data.vertexes);
    }

    public void setVertexes(PointFArray vertexes) throws PDFException {
        data.vertexes = new PointFArray(vertexes);
    }
}
