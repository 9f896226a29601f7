/*
 * Lets outside code set and read the quick menu and property bar kept in the MarkupAnnotHandler
 * base's menu and propertyBar fields. A selected annotation is drawn through the same base draw as
 * any other annotation, with no extra highlight.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.propertybar.QuickMenu;

/** An annotation handler whose quick menu and property bar are handed in from outside. */
abstract class PropertyAnnotTool extends MarkupAnnotHandler {
    PropertyAnnotTool(Context context, PDFViewCtrl pdfViewCtrl, int type) {
        super(context, pdfViewCtrl, type);
    }

    QuickMenu getQuickMenu() {
        return menu;
    }

    void setQuickMenu(QuickMenu menu) {
        this.menu = menu;
    }

    PropertyBar getPropertyBar() {
        return propertyBar;
    }

    void setPropertyBar(PropertyBar propertyBar) {
        this.propertyBar = propertyBar;
    }

    void drawSelected(Canvas canvas) {
        draw(canvas);
    }
}
