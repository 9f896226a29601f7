// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.annots.line;

import android.content.Context;
import android.graphics.PointF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Line;
import com.zaltero.uiextensions60.annots.AnnotToolHandler;

import java.util.List;

/** Ruler: a drag becomes a line annotation from where it started to where it ended. */
public class LineToolHandler extends AnnotToolHandler {
    public LineToolHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl);
    }

    @Override
    public String getType() {
        return "Line Tool";
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
    }

    @Override
    protected Annot createAnnot(PDFPage page, List<PointF> points) throws PDFException {
        Line line = (Line) page.addAnnot(Annot.e_Line, bounds(points, thickness / 2));
        line.setPoints(points.get(0), points.get(points.size() - 1));
        setStyle(line);
        return line;
    }
}
