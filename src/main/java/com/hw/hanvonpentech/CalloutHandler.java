/*
 * Edits the currently selected FreeText annotation. Each setter reads the selection through
 * current(), changes one property and calls changed() to rebuild the appearance and tell the
 * DocumentManager. The menu, property bar and listener are stored in fields the base class
 * declares.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.DefaultAppearance;
import com.zaltero.sdk.pdf.annots.FreeText;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.propertybar.QuickMenu;

/** Selects, restyles and deletes callouts (text boxes); font size, font and line width are written at once. */
class CalloutHandler extends MarkupAnnotHandler {
    CalloutHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl, Annot.e_FreeText);
    }

    /**
     * The module becomes the base class's listener field.
     */
    void setModule(CalloutModule module) {
        this.listener = module;
    }

    void setColorBar(QuickMenu menu) {
        this.menu = menu;
    }

    void setFontBar(PropertyBar propertyBar) {
        this.propertyBar = propertyBar;
    }

    QuickMenu getPrimaryDialog() {
        return menu;
    }

    PropertyBar getSecondaryDialog() {
        return propertyBar;
    }

    /**
     * The 0–100 value passes through AppDmUtil.opacity100To255 before it reaches modify.
     */
    void setOpacity(int opacity) {
        modify(-1, com.zaltero.uiextensions60.utils.AppDmUtil.opacity100To255(opacity));
    }

    void setFontSize(int size) {
        FreeText callout = current();
        try {
            if (callout == null) return;
            // The existing appearance is read, changed and written back, so its other settings,
            // such as the font, are kept while the size changes.
            DefaultAppearance appearance = callout.getDefaultAppearance();
            appearance.setText_size(size);
            callout.setDefaultAppearance(appearance);
            changed(callout);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    void setFontName(String name) {
        FreeText callout = current();
        try {
            if (callout == null) return;
            DefaultAppearance appearance = callout.getDefaultAppearance();
            // Only the font is replaced; the text size stays as it was.
            appearance.setFont(new com.zaltero.sdk.common.Font(name));
            callout.setDefaultAppearance(appearance);
            changed(callout);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    void setLineWidth(float width) {
        FreeText callout = current();
        try {
            if (callout == null) return;
            callout.setBorderWidth(width);
            changed(callout);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives null when nothing is selected or the selection is not a FreeText, and each setter then
     * does nothing.
     */
    private FreeText current() {
        Annot annot = DocumentManager.on(pdfViewCtrl).getCurrentAnnot();
        return annot instanceof FreeText ? (FreeText) annot : null;
    }

    /**
     * The appearance stream is regenerated first, so the page draws the new style. Only after that
     * is the DocumentManager notified of the modified page and annotation.
     */
    private void changed(FreeText callout) throws PDFException {
        callout.resetAppearanceStream();
        DocumentManager.on(pdfViewCtrl).onAnnotModified(callout.getPage(), callout);
    }
}
