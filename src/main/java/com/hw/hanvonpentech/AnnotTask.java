/*
 * Writes an undo item's stored values onto an existing PDF annotation, or removes the annotation,
 * and marks the document modified whenever that succeeds. The constructor stores the type, item,
 * annotation and view in the inherited fields that the other methods read. a() and e() both run
 * write, and only a() passes add as true; b() removes the annotation. For each value, write takes
 * the first of the item's alternative fields that is set, then rebuilds the appearance stream.
 */
package com.hw.hanvonpentech;

import android.graphics.RectF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.DateTime;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Markup;
import com.zaltero.sdk.pdf.annots.PolyLine;
import com.zaltero.sdk.pdf.annots.QuadPointsArray;
import com.zaltero.sdk.pdf.annots.TextMarkup;
import com.zaltero.uiextensions60.UIExtensionsManager;
import com.zaltero.uiextensions60.annots.common.EditAnnotEvent;
import com.zaltero.uiextensions60.utils.AppUtil;

/**
 * Adds (type 1), modifies (2) or deletes (3) an annotation with the values of an undo item; run
 * through an EditAnnotTask. Adding writes every value that is set; modifying leaves the opacity.
 */
class AnnotTask extends EditAnnotEvent<AnnotToolBase> {

    public AnnotTask(int type, AnnotToolBase item, Annot annot, PDFViewCtrl pdfViewCtrl) {
        this.a_3 = type;
        this.e_3 = item;
        this.f_2 = annot;
        this.g = pdfViewCtrl;
    }

    @Override
    public boolean a() {
        return write(true);
    }

    @Override
    public boolean e() {
        return write(false);
    }

    @Override
    public boolean b() {
        try {
            // Replies are removed first, while the annotation is still on its page; if removeAnnot
            // returns false, the document is not marked modified.
            if (f_2 instanceof Markup) ((Markup) f_2).removeAllReplies();
            if (!f_2.getPage().removeAnnot(f_2)) return false;
            ((UIExtensionsManager) g.getUIExtensionsManager()).getDocumentManager().setDocModified(true);
            return true;
        } catch (PDFException e) {
            return false;
        }
    }

    /**
     * Each value is written only when it is set: a 0 color, flag or width, or a null string or
     * rect, leaves the annotation's own value. A PDFException returns false at the failing step,
     * and values written before it stay on the annotation.
     */
    private boolean write(boolean add) {
        AnnotToolBase item = e_3;
        try {
            int color = item.currentColor != 0 ? item.currentColor : item.borderColor;
            if (color != 0) f_2.setBorderColor(color);
            if (item.currentThickness > 0) f_2.setBorderWidth(item.currentThickness);
            String contents = item.contents != null ? item.contents : item.content;
            if (contents != null) f_2.setContent(contents);
            String nm = first(item.annotNM, item.annotName, item.annotId, item.uniqueId);
            if (nm != null) f_2.setUniqueID(nm);
            int flags = item.flags != 0 ? item.flags : item.annotFlag;
            if (flags != 0) f_2.setFlags(flags);
            DateTime date = item.modifyDate != null ? item.modifyDate : item.modifiedDate != null ? item.modifiedDate : item.timestamp;
            if (date != null) f_2.setModifiedDateTime(date);
            if (f_2 instanceof Markup) {
                Markup markup = (Markup) f_2;
                if (add) markup.setOpacity(item.opacity);
                String title = item.currentTitle != null ? item.currentTitle : item.title;
                if (title != null) markup.setTitle(title);
                if (item.intent != null) markup.setIntent(item.intent);
            }
            RectF rect = item.rect != null ? item.rect : item.bounds;
            if (rect != null) f_2.move(AppUtil.toFxRectF(rect));
            // Quad points come from the matching field of either item subclass, and they are
            // written only to text markup annotations.
            QuadPointsArray quads = item instanceof QuadPointsAnnotationBase ? ((QuadPointsAnnotationBase) item).quadPoints
                    : item instanceof UndoableCommand ? ((UndoableCommand) item).points : null;
            if (quads != null && f_2 instanceof TextMarkup) {
                ((TextMarkup) f_2).setQuadPoints(quads);
                // An explicit rect takes precedence. Without one, the annotation is moved to the
                // quads' bounding box: quads spanning x 10..30 and y 5..20 give left 10, right 30,
                // top 20, bottom 5.
                if (rect == null && quads.getSize() > 0) f_2.move(AppUtil.toFxRectF(bounds(quads)));
            }
            if (item instanceof PointAnnotationBase && ((PointAnnotationBase) item).points != null && f_2 instanceof PolyLine) {
                ((PolyLine) f_2).setVertexes(((PointAnnotationBase) item).points);
            }
            // Rebuilt after all values are set so that the drawn appearance matches them.
            f_2.resetAppearanceStream();
            ((UIExtensionsManager) g.getUIExtensionsManager()).getDocumentManager().setDocModified(true);
            return true;
        } catch (PDFException e) {
            return false;
        }
    }

    /**
     * Returns the first non-null name in argument order, or null when all of them are null.
     */
    private static String first(String... names) {
        for (String name : names) if (name != null) return name;
        return null;
    }

    /** The box around all quadrilaterals, as (left, top, right, bottom) in PDF space (top the larger y). */
    private static RectF bounds(QuadPointsArray quads) {
        // Starts as null and takes the first point as a zero-size box, so the result stays null
        // when the array yields no points.
        RectF box = null;
        for (int i = 0; i < quads.getSize(); i++) {
            for (android.graphics.PointF p : quads.getAt(i)) {
                if (box == null) box = new RectF(p.x, p.y, p.x, p.y);
                box.left = Math.min(box.left, p.x);
                box.right = Math.max(box.right, p.x);
                box.top = Math.max(box.top, p.y);
                box.bottom = Math.min(box.bottom, p.y);
            }
        }
        return box;
    }
}
