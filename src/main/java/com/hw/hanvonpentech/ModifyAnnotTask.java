/*
 * Records one edit of an annotation's border colour, opacity and content so it can be undone and
 * redone. Both undo and redo go through write. write looks the annotation up again by page and
 * annotNM on every call, applies one set of values, rebuilds its appearance and reports the change
 * to the document manager. pdfViewCtrl is set here; pageIndex and annotNM must be set before
 * either call.
 */
package com.hw.hanvonpentech;

import android.graphics.Paint;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Markup;
import com.zaltero.uiextensions60.DocumentManager;

/**
 * A change of an annotation's colour, opacity and content: undo writes the original values back,
 * redo the new ones. The annotation is found again by its unique id.
 */
class ModifyAnnotTask extends AnnotToolBase {
    int color;
    int newColor;
    int originalColor;
    float newOpacity;
    float originalOpacity;
    String annotContent;
    String originalContent;
    Paint paint;

    public ModifyAnnotTask(PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
    }

    @Override
    public boolean undo() {
        return write(originalColor, originalOpacity, originalContent);
    }

    @Override
    public boolean redo() {
        return write(newColor, newOpacity, annotContent);
    }

    private boolean write(int color, float opacity, String content) {
        try {
            PDFPage page = pdfViewCtrl.getDoc().getPage(pageIndex);
            DocumentManager documentManager = DocumentManager.on(pdfViewCtrl);
            Annot annot = documentManager.getAnnot(page, annotNM);
            // If no annotation with annotNM is on the page (for example, it was deleted), nothing
            // changes and the step reports false.
            if (annot == null) return false;
            annot.setBorderColor(color);
            if (annot instanceof Markup) ((Markup) annot).setOpacity(opacity);
            annot.setContent(content);
            annot.resetAppearanceStream();
            // The tool's paint follows the colour only while this annotation is selected; alpha is
            // forced opaque, so 0x00ff0000 becomes 0xffff0000.
            if (paint != null && annot == documentManager.getCurrentAnnot()) paint.setColor(color | 0xff000000);
            documentManager.onAnnotModified(page, annot);
            return true;
        } catch (PDFException e) {
            return false;
        }
    }
}
