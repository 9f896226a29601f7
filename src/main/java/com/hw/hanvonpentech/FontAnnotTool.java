package com.hw.hanvonpentech;

import android.graphics.RectF;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.Font;

/**
 * Base class for annotation tools that carry font settings.
 */
public abstract class FontAnnotTool extends AnnotToolBase {

    int startIndex;

    int endIndex;

    RectF bounds;

    Font font;

    float fontSize;

    /**
     * Only the view is set here. Font, size, bounds and indexes keep their defaults.
     */
    public FontAnnotTool(PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
    }

}
