// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.annots.ink;

import android.content.Context;
import android.graphics.PointF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.fxcrt.PointFArray;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Ink;
import com.zaltero.uiextensions60.annots.AnnotToolHandler;

import java.util.Collections;
import java.util.List;

/** Pen: each stroke becomes an ink annotation in the pen's colour, opacity (percent) and thickness. */
public class InkToolHandler extends AnnotToolHandler {
    public InkToolHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl);
    }

    @Override
    public String getType() {
        return "Ink Tool";
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
    }

    @Override
    protected Annot createAnnot(PDFPage page, List<PointF> points) throws PDFException {
        Ink ink = (Ink) page.addAnnot(Annot.e_Ink, bounds(points, thickness / 2));
        PointFArray stroke = new PointFArray();
        for (PointF p : points) stroke.add(p);
        ink.setInkList(Collections.singletonList(stroke));
        setStyle(ink);
        return ink;
    }
}
