package com.hw.hanvonpentech;

import android.content.Context;
import android.view.KeyEvent;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.DocumentManager;

/** Selects, restyles and deletes lines; back or reset lets the selected line go. */
class DefaultAnnotHandler extends PropertyAnnotTool {
    DefaultAnnotHandler(Context context, PDFViewCtrl pdfViewCtrl, ToolRegistry toolRegistry) {
        super(context, pdfViewCtrl, Annot.e_Line);
    }

    void reset() {
        DocumentManager documentManager = DocumentManager.on(pdfViewCtrl);
        if (documentManager.getCurrentAnnot() instanceof com.zaltero.sdk.pdf.annots.Line) documentManager.setCurrentAnnot(null);
    }

    boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !(DocumentManager.on(pdfViewCtrl).getCurrentAnnot() instanceof com.zaltero.sdk.pdf.annots.Line)) return false;
        reset();
        return true;
    }
}
