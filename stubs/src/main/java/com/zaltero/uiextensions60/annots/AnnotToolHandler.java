// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.annots;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.fxcrt.RectF;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.ToolHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A tool that draws with the finger: the touched points of one gesture (down to up) become one
 * annotation on the touched page, told to the document manager and put on its undo history.
 */
public abstract class AnnotToolHandler implements ToolHandler {
    protected final Context context;
    protected final PDFViewCtrl pdfViewCtrl;
    protected int color = 0xFFFF0000;
    protected int opacity = 100;
    protected float thickness = 2f;
    private final List<PointF> stroke = new ArrayList<>();
    private int strokePage = -1;

    protected AnnotToolHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        this.context = context;
        this.pdfViewCtrl = pdfViewCtrl;
    }

    /** Makes the annotation on the page from the gesture's points (PDF space). */
    protected abstract Annot createAnnot(PDFPage page, List<PointF> points) throws PDFException;

    protected void setStyle(Annot annot) throws PDFException {
        annot.setUniqueID(java.util.UUID.randomUUID().toString());
        annot.setBorderColor(color);
        annot.setBorderWidth(thickness);
        ((com.zaltero.sdk.pdf.annots.Markup) annot).setOpacity(opacity / 100f);
    }

    protected static RectF bounds(List<PointF> points, float margin) {
        RectF r = new RectF(points.get(0).x, points.get(0).y, points.get(0).x, points.get(0).y);
        for (PointF p : points) {
            r.left = Math.min(r.left, p.x);
            r.right = Math.max(r.right, p.x);
            r.bottom = Math.min(r.bottom, p.y);
            r.top = Math.max(r.top, p.y);
        }
        return new RectF(r.left - margin, r.bottom - margin, r.right + margin, r.top + margin);
    }

    @Override
    public void onActivate() {
        stroke.clear();
    }

    @Override
    public void onDeactivate() {
        stroke.clear();
    }

    @Override
    public boolean onTouchEvent(int pageIndex, MotionEvent motionEvent) {
        PointF point = new PointF();
        pdfViewCtrl.convertDisplayViewPtToPageViewPt(new PointF(motionEvent.getX(), motionEvent.getY()), point, pageIndex);
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke.clear();
                strokePage = pageIndex;
                stroke.add(point);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pageIndex == strokePage) stroke.add(point);
                break;
            case MotionEvent.ACTION_UP:
                if (pageIndex == strokePage) stroke.add(point);
                finishStroke();
                break;
            case MotionEvent.ACTION_CANCEL:
                stroke.clear();
                break;
            default:
                return false;
        }
        pdfViewCtrl.invalidate();
        return true;
    }

    private void finishStroke() {
        if (stroke.size() < 2 || strokePage < 0) {
            stroke.clear();
            return;
        }
        final List<PointF> points = new ArrayList<>();
        for (PointF p : stroke) {
            PointF pdf = new PointF();
            pdfViewCtrl.convertPageViewPtToPdfPt(p, pdf, strokePage);
            points.add(pdf);
        }
        stroke.clear();
        addAnnot(strokePage, points);
    }

    /** Adds the gesture's annotation to the page and puts it on the undo history. */
    protected void addAnnot(int pageIndex, final List<PointF> points) {
        try {
            final PDFPage page = pdfViewCtrl.getDoc().getPage(pageIndex);
            final DocumentManager documentManager = DocumentManager.on(pdfViewCtrl);
            final Annot[] added = {createAnnot(page, points)};
            documentManager.onAnnotAdded(page, added[0]);
            documentManager.addUndoItem(new DocumentManager.IUndoItem() {
                @Override
                public boolean undo() {
                    try {
                        documentManager.onAnnotWillDelete(page, added[0]);
                        if (!page.removeAnnot(added[0])) return false;
                        documentManager.onAnnotDeleted(page, added[0]);
                        return true;
                    } catch (PDFException e) {
                        return false;
                    }
                }

                @Override
                public boolean redo() {
                    try {
                        added[0] = createAnnot(page, points);
                        documentManager.onAnnotAdded(page, added[0]);
                        return true;
                    } catch (PDFException e) {
                        return false;
                    }
                }
            });
        } catch (PDFException e) {
            // the page went away with its document: the gesture is dropped
        }
    }

    @Override
    public boolean onLongPress(int pageIndex, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(int pageIndex, MotionEvent motionEvent) {
        return false;
    }

    /** Shows the gesture being drawn (page-view coordinates). */
    @Override
    public void onDraw(int pageIndex, Canvas canvas) {
        if (pageIndex != strokePage || stroke.size() < 2) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setAlpha(opacity * 255 / 100);
        paint.setStrokeWidth(thickness);
        for (int i = 1; i < stroke.size(); i++) {
            canvas.drawLine(stroke.get(i - 1).x, stroke.get(i - 1).y, stroke.get(i).x, stroke.get(i).y, paint);
        }
    }
}
