/*
 * Handles line annotations. newChange builds a LineAnnotAction that is tagged as a line, and
 * modifyAnnot applies or reverts one change. reset and the back key drop a selected line.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.view.KeyEvent;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Line;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.utils.Event;

/** Selects, restyles and deletes lines; back or reset lets the selected line go. */
class DefaultAnnotHandler extends PropertyAnnotTool implements ToolContext {
    DefaultAnnotHandler(Context context, PDFViewCtrl pdfViewCtrl, ToolRegistry toolRegistry) {
        super(context, pdfViewCtrl, Annot.e_Line);
    }

    @Override
    ModifyAnnotTask newChange() {
        LineAnnotAction change = new LineAnnotAction(this, pdfViewCtrl);
        change.annotType = Annot.e_Line;
        return change;
    }

    @Override
    public void modifyAnnot(Line line, AnnotCommand change, boolean undo, boolean addUndo, boolean reRender, Event.Callback callback) {
        try {
            line.setBorderColor(undo ? change.originalColor : change.newColor);
            line.setOpacity(undo ? change.originalOpacity : change.newOpacity);
            line.setContent(undo ? change.originalContent : change.annotContent);
            line.resetAppearanceStream();
            DocumentManager.on(pdfViewCtrl).onAnnotModified(line.getPage(), line);
            if (addUndo) DocumentManager.on(pdfViewCtrl).addUndoItem(change);
            if (reRender) pdfViewCtrl.invalidate();
            if (callback != null) callback.a(null, true);
        } catch (PDFException e) {
            if (callback != null) callback.a(null, false);
        }
    }

    void reset() {
        DocumentManager documentManager = DocumentManager.on(pdfViewCtrl);
        // The selection is cleared only when it is a Line; other selections are kept.
        if (documentManager.getCurrentAnnot() instanceof com.zaltero.sdk.pdf.annots.Line) documentManager.setCurrentAnnot(null);
    }

    boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while a Line is selected; otherwise false lets other
        // handlers take it.
        if (keyCode != KeyEvent.KEYCODE_BACK || !(DocumentManager.on(pdfViewCtrl).getCurrentAnnot() instanceof com.zaltero.sdk.pdf.annots.Line)) return false;
        reset();
        return true;
    }
}
