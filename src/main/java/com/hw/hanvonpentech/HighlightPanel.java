/*
 * A TextMarkupTool fixed to the highlight type, reporting "Highlight Tool" as its type name. The
 * listener is stored in the inherited field.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;

/** The highlight tool: a drag highlights the box it spans. */
class HighlightPanel extends TextMarkupTool {
    HighlightPanel(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl, Annot.e_Highlight);
    }

    @Override
    public String getType() {
        return "Highlight Tool";
    }

    void setPropertyChangeListener(PropertyBar.PropertyBarListener listener) {
        this.listener = listener;
    }
}
