/*
 * Adds and removes underline annotations through queued edit tasks. Both methods return true once
 * a task is queued, before it runs. The callback notifies the document manager and repaints the
 * visible page only when the task succeeds. Both use pageIndex and the view inherited from the
 * base class, and undo also needs annotName to find the annotation.
 */
package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.fxcrt.RectF;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Underline;

class UnderlineAnnotCommand extends QuadPointsAnnotationBase {

    public UnderlineAnnotCommand(PDFViewCtrl pdfViewCtrl) {
        super();
        this.pdfViewCtrl = pdfViewCtrl;
    }

    @Override
    public boolean redo() {
        try {
            // A PDFException from fetching the page or adding the annotation skips the queueing
            // and makes redo return false.
            final PDFPage page = pdfViewCtrl.getDoc().getPage(pageIndex);
            // The annotation starts with an empty rectangle; its bounds are read again in the
            // callback after the task has run.
            RectF newRect = new RectF(0, 0, 0, 0);
            Annot annot = page.addAnnot(Annot.e_Underline, newRect);
            final Annot newAnnot = com.zaltero.uiextensions60.utils.AppAnnotUtil.createAnnot(annot, Annot.e_Underline);
            // The task receives this command with code 1, whereas undo passes a snapshot with code
            // 3.
            AnnotTask underlineTask = new AnnotTask(1, this, (Underline) newAnnot, pdfViewCtrl);
            com.zaltero.uiextensions60.utils.Event.Callback callBack = new com.zaltero.uiextensions60.utils.Event.Callback() {
                @Override
                public void a(com.zaltero.uiextensions60.utils.Event result, boolean success) {
                    if (success) {
                        ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager())
                                .getDocumentManager().onAnnotAdded(page, newAnnot);
                        // Hidden pages are not repainted; the manager is notified whether or not
                        // the page is visible.
                        if (pdfViewCtrl.isPageVisible(pageIndex)) {
                            try {
                                RectF annotBBox = newAnnot.getRect();
                                android.graphics.RectF bbox = new android.graphics.RectF(annotBBox.getLeft(), annotBBox.getTop(), annotBBox.getRight(), annotBBox.getBottom());
                                // Converts in place from PDF to page view coordinates before the
                                // refresh rectangle is rounded.
                                pdfViewCtrl.convertPdfRectToPageViewRect(bbox, bbox, pageIndex);
                                pdfViewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(bbox));
                            } catch (PDFException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            };
            com.zaltero.uiextensions60.annots.common.EditAnnotTask task = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(underlineTask, callBack);
            pdfViewCtrl.addTask(task);
            return true;
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean undo() {
        // The snapshot copies only the name and page index, so the task works on a separate
        // command object rather than this one.
        UnderlineAnnotCommand underlineSnapshot = new UnderlineAnnotCommand(pdfViewCtrl);
        underlineSnapshot.annotName = this.annotName;
        underlineSnapshot.pageIndex = this.pageIndex;
        try {
            final PDFPage page = pdfViewCtrl.getDoc().getPage(this.pageIndex);
            Annot annot = ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager())
                    .getDocumentManager().getAnnot(page, this.annotName);

            // Undo declines, returning false, when no annotation with this name exists on the page
            // or it is not an underline.
            if (annot == null || !(annot instanceof Underline))
                return false;
            RectF annotBBox = annot.getRect();
            // The bounds are copied before the onAnnotWillDelete call and the task run, and the callback uses
            // this copy instead of reading the annotation again. It is final so the callback can
            // capture it.
            final android.graphics.RectF bbox = new android.graphics.RectF(annotBBox.getLeft(), annotBBox.getTop(),
                    annotBBox.getRight(), annotBBox.getBottom());
            // The selection is cleared before deletion, so no current annotation refers to the one
            // being removed.
            if (annot == ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager())
                    .getDocumentManager().getCurrentAnnot())
                ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager())
                        .getDocumentManager().setCurrentAnnot(null);
            ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager())
                    .getDocumentManager().onAnnotWillDelete(page, annot);

            AnnotTask underlineTask = new AnnotTask(3, underlineSnapshot, (Underline) annot, pdfViewCtrl);
            com.zaltero.uiextensions60.utils.Event.Callback callBack = new com.zaltero.uiextensions60.utils.Event.Callback() {
                @Override
                public void a(com.zaltero.uiextensions60.utils.Event result, boolean success) {
                    if (success) {
                        ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager())
                                .getDocumentManager().onAnnotDeleted(page, annot);
                        if (pdfViewCtrl.isPageVisible(pageIndex)) {
                            android.graphics.RectF newBBox = new android.graphics.RectF();
                            // Converts the saved bounds into a new rectangle rather than in place.
                            pdfViewCtrl.convertPdfRectToPageViewRect(bbox, newBBox, pageIndex);
                            pdfViewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(newBBox));
                        }
                    }
                }
            };
            com.zaltero.uiextensions60.annots.common.EditAnnotTask task = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(underlineTask, callBack);
            pdfViewCtrl.addTask(task);
            return true;
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return false;
    }
}
