package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.propertybar.QuickMenu;

/** Selects, restyles and deletes highlights. */
class HighlightHandler extends MarkupAnnotHandler {
    HighlightHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl, Annot.e_Highlight);
    }

    void setHighlightPanel(HighlightPanel panel) {
        this.tool = panel;
    }

    void setAnnotMenu(QuickMenu menu) {
        this.menu = menu;
    }

    void setPropertyBar(PropertyBar propertyBar) {
        this.propertyBar = propertyBar;
    }

    void setPropertyChangeListener(PropertyBar.PropertyBarListener listener) {
        this.listener = listener;
    }

    QuickMenu getAnnotMenu() {
        return menu;
    }

    PropertyBar getPropertyBar() {
        return propertyBar;
    }

    void modifyAnnotColor(int color) {
        modify(color, -1);
    }

    void modifyAnnotOpacity(int opacity) {
        modify(-1, opacity);
    }
}
