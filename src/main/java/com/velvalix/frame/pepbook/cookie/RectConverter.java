package com.velvalix.frame.pepbook.cookie;

import android.graphics.RectF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.annots.Annot;

/** Converts between view rects and PDF rects (PDF rects keep top above bottom); a missing rect stays null. */
public class RectConverter {
    public static com.zaltero.sdk.common.fxcrt.RectF toPdfRect(RectF rect) {
        return rect == null ? null : new com.zaltero.sdk.common.fxcrt.RectF(rect.left, rect.bottom, rect.right, rect.top);
    }

    public static RectF toRectF(com.zaltero.sdk.common.fxcrt.RectF rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static RectF toRectF(Annot annot) throws PDFException {
        return toRectF(annot.getRect());
    }
}
