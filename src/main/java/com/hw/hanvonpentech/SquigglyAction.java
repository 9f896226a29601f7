/*
 * Undo and redo for a squiggly text-markup annotation on a PDF page, working from the fields
 * inherited from UndoableCommand. Undo copies that state into a new SquigglyAnnotCommand, adds a
 * fresh squiggly annotation to the page and queues a task to apply the copy. Redo finds the
 * annotation at annotIndex and queues a task for it, announcing it through onAnnotWillDelete and
 * onAnnotDeleted. Both return once the task is queued; listeners and redraws that follow the task
 * run only on success.
 */
package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.fxcrt.RectF;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.QuadPointsArray;
import com.zaltero.sdk.pdf.annots.Squiggly;

class SquigglyAction extends UndoableCommand {
    public SquigglyAction(PDFViewCtrl pdfViewCtrl) {
        this.viewCtrl = pdfViewCtrl;
    }

    @Override
    public boolean undo() {
        // The rectangle is copied through the RectF copy constructor and the points are passed to
        // a new QuadPointsArray; the other fields go across as they are.
        SquigglyAnnotCommand undoAction = new SquigglyAnnotCommand(this.viewCtrl);
        undoAction.annotIndex = this.annotIndex;
        undoAction.annotSubject = this.annotSubject;
        undoAction.rect = new android.graphics.RectF(this.rect);
        undoAction.index = this.index;
        undoAction.contents = this.contents;
        undoAction.modifyDate = this.modifyDate;
        undoAction.offsetX = this.offsetX;
        undoAction.pageIndex = this.pageIndex;
        undoAction.annotTag = this.annotTag;
        undoAction.annotFlag = this.annotFlag;
        undoAction.points = new QuadPointsArray(this.points);

        try {
            PDFPage page = this.viewCtrl.getDoc().getPage(this.pageIndex);
            // The annotation is added to the page at once, with an empty rectangle, before the
            // task runs; its bounds are read back from the annotation in the callback.
            final Squiggly annot = (Squiggly) com.zaltero.uiextensions60.utils.AppAnnotUtil.createAnnot(page.addAnnot(Annot.e_Squiggly, new com.zaltero.sdk.common.fxcrt.RectF(0.0F, 0.0F, 0.0F, 0.0F)), Annot.e_Squiggly);
            AnnotTask annotCurrentTask = new AnnotTask(1, undoAction, annot, this.viewCtrl);
            com.zaltero.uiextensions60.annots.common.EditAnnotTask undoTask = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(annotCurrentTask, new com.zaltero.uiextensions60.utils.Event.Callback() {
                @Override
                public void a(com.zaltero.uiextensions60.utils.Event task, boolean success) {
                    // Listeners learn of the new annotation only after the task succeeds, and the
                    // page is redrawn only if it is visible.
                    if (success) {
                        ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotAdded(page, annot);
                        if (viewCtrl.isPageVisible(pageIndex)) {
                            try {
                                RectF annotRect = annot.getRect();
                                // The SDK rectangle is copied into an Android RectF field by
                                // field, then mapped to page-view coordinates for the refresh.
                                android.graphics.RectF pvRect = new android.graphics.RectF(annotRect.getLeft(), annotRect.getTop(), annotRect.getRight(), annotRect.getBottom());
                                viewCtrl.convertPdfRectToPageViewRect(pvRect, pvRect, pageIndex);
                                viewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(pvRect));
                            } catch (PDFException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }

                }
            });
            this.viewCtrl.addTask(undoTask);
            return true;
        } catch (PDFException e) {
            // An SDK error on the page or the new annotation returns false without logging.
            return false;
        }
    }

    @Override
    public boolean redo() {
        try {
            PDFPage page = this.viewCtrl.getDoc().getPage(this.pageIndex);
            final Annot annot = ((com.zaltero.uiextensions60.UIExtensionsManager) this.viewCtrl.getUIExtensionsManager()).getDocumentManager().getAnnot(page, this.annotIndex);
            // Returns false when nothing is found at annotIndex or when it is not a Squiggly.
            if (annot != null && annot instanceof Squiggly) {
                // Deselection and onAnnotWillDelete happen before the task is queued, whatever the
                // task's outcome.
                if (annot == ((com.zaltero.uiextensions60.UIExtensionsManager) this.viewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot()) {
                    ((com.zaltero.uiextensions60.UIExtensionsManager) this.viewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
                }

                ((com.zaltero.uiextensions60.UIExtensionsManager) this.viewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotWillDelete(page, annot);
                RectF bounds = annot.getRect();
                // Bounds are captured now, before the task runs, so the callback can redraw the
                // old area without reading the annotation again.
                final android.graphics.RectF boundsOriginal = new android.graphics.RectF(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
                AnnotTask annotCurrentTask = new AnnotTask(3, this, (Squiggly) annot, this.viewCtrl);
                com.zaltero.uiextensions60.annots.common.EditAnnotTask undoTask = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(annotCurrentTask, new com.zaltero.uiextensions60.utils.Event.Callback() {
                    @Override
                    public void a(com.zaltero.uiextensions60.utils.Event task, boolean success) {
                        // onAnnotDeleted and the redraw happen only on success; the saved bounds
                        // go into a fresh RectF in page-view coordinates.
                        if (success) {
                            ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotDeleted(page, annot);
                            if (viewCtrl.isPageVisible(pageIndex)) {
                                android.graphics.RectF pvRect = new android.graphics.RectF();
                                viewCtrl.convertPdfRectToPageViewRect(boundsOriginal, pvRect, pageIndex);
                                viewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(pvRect));
                            }
                        }

                    }
                });
                this.viewCtrl.addTask(undoTask);
                return true;
            } else {
                return false;
            }
        } catch (PDFException e) {
            e.printStackTrace();
            return false;
        }
    }
}
