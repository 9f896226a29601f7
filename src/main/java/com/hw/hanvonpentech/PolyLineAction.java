/*
 * Undo and redo for edits to a polyline annotation on a PDF page. Each direction keeps its own
 * snapshot of index, bounds, offsets, points and contents. Undo and redo both hand theirs to
 * basicLineUndoOrRedo, which copies it into the inherited working fields and queues an edit task
 * on the view control. The page is redrawn only after that task reports success.
 */
package com.hw.hanvonpentech;

import android.graphics.RectF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.fxcrt.PointFArray;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.PolyLine;

class PolyLineAction extends PointAnnotationBase {
    /**
     * The undo fields hold the snapshot that undo restores and the redo fields the one that redo
     * restores; nothing in this class writes them.
     */
    public int undoIndex;
    public RectF undoRect;
    public float undoOffsetX;
    public float undoOffsetY;
    public PointFArray undoPoints;
    public String undoContents;
    public int redoIndex;
    public RectF redoRect;
    public float redoOffsetX;
    public float redoOffsetY;
    public PointFArray redoPoints;
    public String redoContents;

    public PolyLineAction(PDFViewCtrl pdfViewCtrl) {
        this.viewCtrl = pdfViewCtrl;
    }

    @Override
    public boolean undo() {
        return this.basicLineUndoOrRedo(this.undoIndex, this.undoOffsetX, this.undoOffsetY, this.undoRect, this.undoPoints, this.undoContents);
    }

    @Override
    public boolean redo() {
        return this.basicLineUndoOrRedo(this.redoIndex, this.redoOffsetX, this.redoOffsetY, this.redoRect, this.redoPoints, this.redoContents);
    }

    /**
     * Returns true once the task is queued, not when it finishes; returns false when the
     * annotation at annotIndex is missing or not a PolyLine, or when the SDK throws.
     */
    private boolean basicLineUndoOrRedo(int index, float offsetX, float offsetY, RectF rectF, PointFArray pointArray, String contents) {
        try {
            PDFPage page = this.viewCtrl.getDoc().getPage(this.pageIndex);
            Annot annot = ((com.zaltero.uiextensions60.UIExtensionsManager) this.viewCtrl.getUIExtensionsManager()).getDocumentManager().getAnnot(page, this.annotIndex);
            if (annot != null && annot instanceof PolyLine) {
                // Bounds are read before the edit so the area the old shape covered can still be
                // redrawn afterwards.
                final RectF boundsOriginal = com.zaltero.uiextensions60.utils.AppUtil.toRectF(annot.getRect());
                this.index = index;
                this.offsetX = offsetX;
                // The rectangle is copied, so later edits to the working rect leave the stored
                // snapshot unchanged.
                this.rect = new RectF(rectF);
                // The modification date is the current time, not a stored value, on both undo and
                // redo.
                this.modifyDate = com.zaltero.uiextensions60.utils.AppDmUtil.currentDateToDocumentDate();
                this.offsetY = offsetY;
                this.contents = contents;
                this.points = pointArray;
                AnnotTask annotTask = new AnnotTask(2, this, (PolyLine) annot, this.viewCtrl);
                com.zaltero.uiextensions60.annots.common.EditAnnotTask editTask = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(annotTask, new com.zaltero.uiextensions60.utils.Event.Callback() {
                    @Override
                    public void a(com.zaltero.uiextensions60.utils.Event task, boolean success) {
                        if (success) {
                            // A selected annotation is deselected before listeners hear of the
                            // change.
                            if (annot == ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot()) {
                                ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
                            }

                            ((com.zaltero.uiextensions60.UIExtensionsManager) viewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotModified(page, annot);
                            // Both the new and the old bounds are converted to page-view
                            // coordinates and refreshed, so the region the line left and the
                            // region it now covers are both redrawn.
                            if (viewCtrl.isPageVisible(pageIndex)) {
                                try {
                                    RectF boundsNew = com.zaltero.uiextensions60.utils.AppUtil.toRectF(annot.getRect());
                                    viewCtrl.convertPdfRectToPageViewRect(boundsNew, boundsNew, PolyLineAction.this.pageIndex);
                                    viewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(boundsNew));
                                    viewCtrl.convertPdfRectToPageViewRect(boundsOriginal, boundsOriginal, pageIndex);
                                    viewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(boundsOriginal));
                                } catch (PDFException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                });
                this.viewCtrl.addTask(editTask);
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
