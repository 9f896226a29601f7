// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.annots.textmarkup.squiggly;

import android.content.Context;
import android.graphics.PointF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.fxcrt.RectF;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.QuadPointsArray;
import com.zaltero.sdk.pdf.annots.Squiggly;
import com.zaltero.uiextensions60.annots.AnnotToolHandler;

import java.util.List;

/** Wavy underline: the stand-in has no page text, so a drag marks the box it spans. */
public class SquigglyToolHandler extends AnnotToolHandler {
    public SquigglyToolHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl);
    }

    @Override
    public String getType() {
        return "Squiggly Tool";
    }

    /** Colour and opacity (percent). */
    public void setPaint(int color, int opacity) {
        this.color = color;
        this.opacity = opacity;
    }

    @Override
    protected Annot createAnnot(PDFPage page, List<PointF> points) throws PDFException {
        RectF r = bounds(points, 0);
        Squiggly squiggly = (Squiggly) page.addAnnot(Annot.e_Squiggly, r);
        QuadPointsArray quads = new QuadPointsArray();
        quads.add(new PointF(r.left, r.top), new PointF(r.right, r.top), new PointF(r.left, r.bottom),
                new PointF(r.right, r.bottom));
        squiggly.setQuadPoints(quads);
        setStyle(squiggly);
        return squiggly;
    }
}
