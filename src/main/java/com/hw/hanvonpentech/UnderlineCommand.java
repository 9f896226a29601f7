/*
 * Undoable underline edit that switches an existing underline between two sets of appearance
 * values: redo applies color, thickness and title, and undo applies the original ones. Each
 * direction first copies its chosen set into the inherited current fields and the paint, then
 * queues an edit task on the PDF view. On success the callback clears the selection if it is this
 * annotation, notifies the document manager of the change and repaints the annotation's area. The
 * paint field must be assigned before either call, since both set its color.
 */
package com.hw.hanvonpentech;

import android.graphics.Color;
import android.graphics.Paint;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.fxcrt.RectF;
import com.zaltero.sdk.pdf.PDFDoc;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Underline;

class UnderlineCommand extends QuadPointsAnnotationBase {

    /**
     * Values that undo restores into the current fields.
     */
    public int originalColor;
    public float originalThickness;
    public String originalTitle;

    /**
     * Values that redo applies into the current fields.
     */
    public int color;
    public float thickness;
    public String title;

    /**
     * Not created here; redo and undo both dereference it, so the caller has to set it.
     */
    public Paint paint;

    public UnderlineCommand(PDFViewCtrl pdfViewCtrl) {
        super();
        this.pdfViewCtrl = pdfViewCtrl;
    }

    @Override
    public boolean redo() {


        try {

            PDFDoc doc = pdfViewCtrl.getDoc();
            PDFPage page = doc.getPage(pageIndex);

            Annot annot = ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getAnnot(page, annotIndex);

            // Returns false without touching any state when the index no longer holds an
            // underline.
            if (annot == null || !(annot instanceof Underline)) {
                return false;
            }

            // The current fields are set before the task is created from this command.
            this.currentColor = this.color;
            this.currentThickness = this.thickness;
            this.currentTitle = this.title;
            // OR with Color.BLACK forces the alpha byte to 0xFF, so, for example, a stored
            // 0x00FF0000 becomes opaque 0xFFFF0000 for drawing.
            paint.setColor(Color.BLACK | currentColor);

            Underline underline = (Underline) annot;

            AnnotTask underlineTask = new AnnotTask(2, this, underline, pdfViewCtrl);

            com.zaltero.uiextensions60.utils.Event.Callback callBack = new com.zaltero.uiextensions60.utils.Event.Callback() {
                @Override
                public void a(com.zaltero.uiextensions60.utils.Event task, boolean success) {
                    if (success) {
                        // Deselecting happens only after a successful edit, unlike the highlight
                        // removal, where it precedes the task.
                        if (annot == ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot()) {
                            ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
                        }

                        ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotModified(page, annot);

                        if (pdfViewCtrl.isPageVisible(pageIndex)) {
                            try {

                                // The rectangle is read after the edit, so the repaint covers the
                                // annotation's updated area.
                                RectF annotRect = annot.getRect();
                                android.graphics.RectF rectF = new android.graphics.RectF(annotRect.getLeft(), annotRect.getTop(), annotRect.getRight(), annotRect.getBottom());
                                pdfViewCtrl.convertPdfRectToPageViewRect(rectF, rectF, pageIndex);
                                pdfViewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(rectF));
                            } catch (PDFException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            };

            com.zaltero.uiextensions60.annots.common.EditAnnotTask task = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(underlineTask, callBack);

            pdfViewCtrl.addTask(task);

        } catch (PDFException e) {
            e.printStackTrace();
            return false;
        }

        // True only reports that the task was queued; the edit's outcome is seen solely by the
        // callback.
        return true;
    }

    @Override
    public boolean undo() {

        try {

            final PDFDoc doc = pdfViewCtrl.getDoc();
            final PDFPage page = doc.getPage(pageIndex);

            Annot annot = ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getAnnot(page, annotIndex);
            if (annot == null || !(annot instanceof Underline)) {
                return false;
            }

            // Mirrors redo with the original values; calling undo twice simply reapplies them,
            // since nothing here tracks which state is active.
            currentColor = this.originalColor;
            currentThickness = this.originalThickness;
            currentTitle = this.originalTitle;
            // Same opaque-alpha step as redo, now applied to the original color.
            paint.setColor(Color.BLACK | currentColor);

            Underline underline = (Underline) annot;

            // Built from this same command object, whose current fields now hold the original
            // values.
            AnnotTask underlineTask = new AnnotTask(2, this, underline, pdfViewCtrl);

            com.zaltero.uiextensions60.utils.Event.Callback callBack = new com.zaltero.uiextensions60.utils.Event.Callback() {
                @Override
                public void a(com.zaltero.uiextensions60.utils.Event task, boolean success) {
                    if (success) {
                        if (annot == ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot()) {
                            ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
                        }

                        ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotModified(page, annot);

                        if (pdfViewCtrl.isPageVisible(pageIndex)) {
                            try {

                                RectF annotRect = annot.getRect();
                                android.graphics.RectF rectF = new android.graphics.RectF(annotRect.getLeft(), annotRect.getTop(), annotRect.getRight(), annotRect.getBottom());
                                pdfViewCtrl.convertPdfRectToPageViewRect(rectF, rectF, pageIndex);
                                pdfViewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(rectF));
                            } catch (PDFException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            };

            com.zaltero.uiextensions60.annots.common.EditAnnotTask task = new com.zaltero.uiextensions60.annots.common.EditAnnotTask(underlineTask, callBack);
            pdfViewCtrl.addTask(task);

        } catch (PDFException e) {
            // A PDF failure is printed and reported as false.
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
