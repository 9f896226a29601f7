/*
 * Stores the strikeout tool in MarkupAnnotHandler's fields, along with a quick menu used as the
 * colour popup, a property bar used as the opacity popup and their listener. Colour and opacity
 * changes both go through the base modify, which gets -1 in place of the value not being changed;
 * e.g. setColor(red) calls modify(red, -1).
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.propertybar.QuickMenu;

/** Selects, restyles and deletes strikeouts. */
class StrikeoutToolHandler extends MarkupAnnotHandler {
    StrikeoutToolHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl, Annot.e_StrikeOut);
    }

    void setStrikeoutTool(StrikeoutTool tool) {
        this.tool = tool;
    }

    void setColorPropertyBar(QuickMenu menu) {
        this.menu = menu;
    }

    void setOpacityPropertyBar(PropertyBar propertyBar) {
        this.propertyBar = propertyBar;
    }

    void setPropertyBarListener(PropertyBar.PropertyBarListener listener) {
        this.listener = listener;
    }

    QuickMenu getColorPopup() {
        return menu;
    }

    PropertyBar getOpacityPopup() {
        return propertyBar;
    }

    void setColor(int color) {
        modify(color, -1);
    }

    void setOpacity(int opacity) {
        modify(-1, opacity);
    }
}
