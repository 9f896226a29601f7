/*
 * Undoable highlight command whose redo removes the highlight at the stored page and annotation
 * index, while undo adds a new highlight rebuilt from a snapshot of this command's fields. Both
 * directions only queue an edit task on the PDF view. The document manager is notified and the
 * affected page area repainted in the task callback once it reports success. pdfViewCtrl must be
 * the viewer that owns the document, since page lookup, task queueing and refresh all go through
 * it.
 */
package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.fxcrt.RectF;
import com.zaltero.sdk.pdf.PDFDoc;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Highlight;
import com.zaltero.sdk.pdf.annots.QuadPointsArray;

class HighlightCommand extends QuadPointsAnnotationBase {

    public HighlightCommand(PDFViewCtrl pdfViewCtrl) {
        super();
        this.pdfViewCtrl = pdfViewCtrl;
    }

    @Override
    public boolean redo() {

        try {

            PDFDoc doc = pdfViewCtrl.getDoc();
            PDFPage page = doc.getPage(pageIndex);

            Annot annot = ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getAnnot(page, annotIndex);

            // Refuses to act when the index no longer points at a highlight, returning false
            // without queueing anything.
            if (annot == null || !(annot instanceof Highlight)) {
                return false;
            }

            // Clears the selection first so the document manager is not left holding an annotation
            // about to be removed.
            if (annot == ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot()) {
                ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
            }

            ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotWillDelete(page, annot);
            // The bounds are copied before the task runs so the area can still be repainted after
            // the annotation is gone.
            RectF oldRectF = annot.getRect();
            final android.graphics.RectF rectF = new android.graphics.RectF(oldRectF.getLeft(), oldRectF.getTop(), oldRectF.getRight(), oldRectF.getBottom());

            com.zaltero.uiextensions60.utils.Event.Callback callBack = new com.zaltero.uiextensions60.utils.Event.Callback() {
                @Override
                public void a(com.zaltero.uiextensions60.utils.Event task, boolean success) {
                    if (success) {
                        ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotDeleted(page, annot);

                        // Repaints only when the page is on screen; the saved PDF rectangle is
                        // converted to view coordinates for that page.
                        if (pdfViewCtrl.isPageVisible(pageIndex)) {
                            android.graphics.RectF rect = new android.graphics.RectF();
                            pdfViewCtrl.convertPdfRectToPageViewRect(rectF, rect, pageIndex);
                            pdfViewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(rect));
                        }
                    }
                }
            };

            AnnotTask annotTask = new AnnotTask(3, this, annot, pdfViewCtrl);

            com.zaltero.uiextensions60.annots.common.EditAnnotTask task = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(annotTask, callBack);
            pdfViewCtrl.addTask(task);

        } catch (PDFException e) {
            e.printStackTrace();
            return false;
        }

        // True means the task was queued, not that it completed; the outcome only reaches the
        // callback.
        return true;
    }

    @Override
    public boolean undo() {

        Annot annot;

        // Copies every field into a fresh command so the queued task reads values fixed at this
        // moment; bounds gets its own RectF, so later edits to this command's bounds do not reach
        // it.
        HighlightCommand snapshot = new HighlightCommand(pdfViewCtrl);
        snapshot.annotIndex = annotIndex;
        snapshot.annotId = annotId;
        snapshot.bounds = new android.graphics.RectF(bounds);
        snapshot.currentColor = currentColor;
        snapshot.currentTitle = currentTitle;
        snapshot.contents = contents;
        snapshot.currentThickness = currentThickness;
        snapshot.pageIndex = pageIndex;
        snapshot.timestamp = timestamp;
        snapshot.flags = flags;
        snapshot.quadPoints = new QuadPointsArray(quadPoints);

        try {

            final PDFDoc doc = pdfViewCtrl.getDoc();
            final PDFPage page = doc.getPage(pageIndex);

            // The new highlight starts with an empty rectangle; its real area is only read back
            // from the annotation inside the callback, after the task succeeds.
            RectF rect = new RectF(0, 0, 0, 0);
            annot = page.addAnnot(Annot.e_Highlight, rect);
            Highlight highlight = (Highlight) com.zaltero.uiextensions60.utils.AppAnnotUtil.createAnnot(annot, Annot.e_Highlight);

            com.zaltero.uiextensions60.utils.Event.Callback callBack = new com.zaltero.uiextensions60.utils.Event.Callback() {
                @Override
                public void a(com.zaltero.uiextensions60.utils.Event task, boolean success) {
                    if (success) {
                        ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotAdded(page, highlight);
                        // Unlike redo, the repaint area comes from the restored annotation,
                        // converted in place from PDF to view coordinates.
                        if (pdfViewCtrl.isPageVisible(pageIndex)) {
                            try {

                                RectF oldRectF = highlight.getRect();
                                android.graphics.RectF rectF = new android.graphics.RectF(oldRectF.getLeft(), oldRectF.getTop(), oldRectF.getRight(), oldRectF.getBottom());
                                pdfViewCtrl.convertPdfRectToPageViewRect(rectF, rectF, pageIndex);
                                pdfViewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(rectF));
                            } catch (PDFException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            };

            AnnotTask annotTask = new AnnotTask(1, snapshot, highlight, pdfViewCtrl);
            com.zaltero.uiextensions60.annots.common.EditAnnotTask task = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(annotTask, callBack);
            pdfViewCtrl.addTask(task);

        } catch (PDFException e) {
            // Any PDF failure while fetching the page or adding the annotation returns false, and
            // nothing is queued.
            return false;
        }

        return true;
    }
}
