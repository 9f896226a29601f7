package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.DateTime;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.utils.AppDmUtil;

/**
 * The values of a circle the circle tool made, kept as its undo item: undo takes the circle away
 * (found by its unique id), redo puts it back.
 */
class AnnotProperties extends MarkupAnnotHandler.Item {
    float[] dashes;
    int fillColor;
    int rotation;
    int lineStyle;
    String icon;
    DateTime startStyle;
    DateTime endStyle;

    AnnotProperties(PDFViewCtrl pdfViewCtrl) {
        super(pdfViewCtrl, Annot.e_Circle, false);
        annotNM = AppDmUtil.randomUUID(null);
    }
}
