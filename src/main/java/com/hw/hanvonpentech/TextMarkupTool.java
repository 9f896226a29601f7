package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.QuadPointsArray;
import com.zaltero.sdk.pdf.annots.TextMarkup;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.annots.AnnotToolHandler;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.utils.AppDmUtil;

import java.util.List;

/**
 * A text-markup tool (strikeout, highlight): the page has no text here, so a drag marks the box it
 * spans, in the tool's colour and opacity (0..255), as one undo item.
 */
abstract class TextMarkupTool extends AnnotToolHandler {
    private final int type;
    PropertyBar.PropertyBarListener listener;

    TextMarkupTool(Context context, PDFViewCtrl pdfViewCtrl, int type) {
        super(context, pdfViewCtrl);
        this.type = type;
    }

    void setColorAndOpacity(int color, int opacity) {
        this.color = color;
        this.opacity = AppDmUtil.opacity255To100(opacity);
    }

    /** Adds an annotation of the tool's type over the box (PDF space, top the larger y). */
    boolean add(int pageIndex, RectF box, int color, int opacity, boolean addUndo) {
        if (box == null) return false;
        MarkupAnnotHandler.Item item = new MarkupAnnotHandler.Item(pdfViewCtrl, type, false);
        item.pageIndex = pageIndex;
        item.annotNM = AppDmUtil.randomUUID(null);
        item.currentColor = color;
        item.opacity = opacity / 255f;
        item.rect = new RectF(box);
        item.quadPoints = new QuadPointsArray();
        item.quadPoints.add(new PointF(box.left, box.top), new PointF(box.right, box.top),
                new PointF(box.left, box.bottom), new PointF(box.right, box.bottom));
        item.modifyDate = AppDmUtil.currentDateToDocumentDate();
        if (!item.add()) return false;
        if (addUndo) DocumentManager.on(pdfViewCtrl).addUndoItem(item);
        return true;
    }

    /** The gesture's annotation over the box it spans; the base class records it for undo. */
    @Override
    protected Annot createAnnot(PDFPage page, List<PointF> points) throws PDFException {
        com.zaltero.sdk.common.fxcrt.RectF r = bounds(points, 0);
        TextMarkup annot = (TextMarkup) page.addAnnot(type, r);
        QuadPointsArray quads = new QuadPointsArray();
        quads.add(new PointF(r.left, r.top), new PointF(r.right, r.top), new PointF(r.left, r.bottom), new PointF(r.right, r.bottom));
        annot.setQuadPoints(quads);
        setStyle(annot);
        return annot;
    }

    void release() {
        listener = null;
    }
}
