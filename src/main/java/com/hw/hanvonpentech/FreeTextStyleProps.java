package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFViewCtrl;

/**
 * Text style of a free-text change: appearance flags and text colour beside the font settings.
 */
public abstract class FreeTextStyleProps extends FontAnnotTool {
    int appearanceFlags;
    int textColor;

    public FreeTextStyleProps(PDFViewCtrl pdfViewCtrl) {
        super(pdfViewCtrl);
    }
}
