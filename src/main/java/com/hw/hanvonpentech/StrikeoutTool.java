/*
 * TextMarkupTool fixed to the strikeout annotation type. setListener stores the property bar
 * listener in the base field, and destroy runs the deactivation step.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;

/** The strikeout tool: a drag strikes out the box it spans. */
class StrikeoutTool extends TextMarkupTool {
    StrikeoutTool(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl, Annot.e_StrikeOut);
    }

    @Override
    public String getType() {
        return "Strikeout Tool";
    }

    void setListener(PropertyBar.PropertyBarListener listener) {
        this.listener = listener;
    }

    void destroy() {
        onDeactivate();
    }
}
