/*
 * Undoable command that adds or removes a squiggly annotation on page pageIndex through the view
 * control's task queue. redo creates a new squiggly annotation with an empty rectangle and queues
 * an edit task that carries this command. undo finds the annotation by annotNM and queues a delete
 * task that carries a SquigglyAction holding copies of the identifiers. Both return true once the
 * task is queued, before it runs, and return false after a PDFException. Document-manager
 * notifications and page refreshes happen in the task callbacks, and only when the task reports
 * success.
 */
package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.fxcrt.RectF;
import com.zaltero.sdk.pdf.PDFDoc;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Squiggly;

class SquigglyAnnotCommand extends UndoableCommand {
    /**
     * Only stores the view control; pageIndex and annotNM are read from inherited fields.
     */
    public SquigglyAnnotCommand(PDFViewCtrl pdfViewCtrl) {

        viewCtrl = pdfViewCtrl;

    }


    @Override
    public boolean redo() {
        try {
            PDFDoc pdfDoc = viewCtrl.getDoc();
            final PDFPage page = pdfDoc.getPage(pageIndex);
            // The annotation is added to the page at once with a zero rectangle, before the queued
            // task runs.
            final Annot annot = com.zaltero.uiextensions60.utils.AppAnnotUtil.createAnnot(page.addAnnot(Annot.e_Squiggly, new RectF(0, 0, 0, 0)), Annot.e_Squiggly);

            final AnnotTask task = new AnnotTask(1, this, (Squiggly) annot, viewCtrl);

            final com.zaltero.uiextensions60.annots.common.EditAnnotTask annotTask = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(task, new com.zaltero.uiextensions60.utils.Event.Callback() {
                @Override
                public void a(com.zaltero.uiextensions60.utils.Event result, boolean success) {
                    if (success) {
                        ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotAdded(page, annot);

                        // Refreshes only when the page is on screen; the PDF rectangle is
                        // converted in place to page-view coordinates and used as the area to
                        // redraw.
                        if (viewCtrl.isPageVisible(pageIndex)) {
                            try {
                                RectF rectF = annot.getRect();
                                android.graphics.RectF pvRect = new android.graphics.RectF(rectF.getLeft(), rectF.getTop(), rectF.getRight(), rectF.getBottom());
                                viewCtrl.convertPdfRectToPageViewRect(pvRect, pvRect, pageIndex);
                                viewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(pvRect));
                            } catch (PDFException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
            viewCtrl.addTask(annotTask);

            // True means only that the task was queued; its outcome is known in the callback.
            return true;
        } catch (PDFException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean undo() {
        // A separate action object receives copies of annotNM and pageIndex and is handed to the
        // delete task instead of this command.
        SquigglyAction action = new SquigglyAction(viewCtrl);
        action.annotNM = annotNM;
        action.pageIndex = pageIndex;


        try {
            PDFDoc pdfDoc = viewCtrl.getDoc();
            final PDFPage page = pdfDoc.getPage(pageIndex);
            final Annot annot = ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().getAnnot(page, annotNM);
            // A missing or non-squiggly annotation makes undo return false without notifying the
            // document manager.
            if (annot == null || !(annot instanceof Squiggly))
                return false;

            // The rectangle is copied before deletion so the callback can refresh the area the
            // annotation covered.
            RectF rectF_ = annot.getRect();
            final android.graphics.RectF oldRect = new android.graphics.RectF(rectF_.getLeft(), rectF_.getTop(), rectF_.getRight(), rectF_.getBottom());

            // If the annotation is the one getCurrentAnnot() returns, that slot is cleared with null before onAnnotWillDelete
            // and the task run.
            if (annot == ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot()) {
                ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
            }
            ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotWillDelete(page, annot);

            AnnotTask task = new AnnotTask(3, action, (Squiggly) annot, viewCtrl);

            final com.zaltero.uiextensions60.annots.common.EditAnnotTask annotTask = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(task, new com.zaltero.uiextensions60.utils.Event.Callback() {
                @Override
                public void a(com.zaltero.uiextensions60.utils.Event result, boolean success) {
                    if (success) {

                        ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotDeleted(page, annot);

                        if (viewCtrl.isPageVisible(pageIndex)) {
                            android.graphics.RectF _rectF = new android.graphics.RectF();
                            viewCtrl.convertPdfRectToPageViewRect(oldRect, _rectF, pageIndex);
                            viewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(_rectF));
                        }

                    }
                }
            });

            viewCtrl.addTask(annotTask);

            return true;

        } catch (PDFException e) {
            e.printStackTrace();
        }

        // Reached only after a PDFException while getting the document, page, annotation or
        // rectangle.
        return false;
    }

}
