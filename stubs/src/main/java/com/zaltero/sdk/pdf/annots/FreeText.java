// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import com.zaltero.sdk.PDFException;

/** A text box; its text is the content, its look the default appearance. */
public class FreeText extends Markup {
    public FreeText(Annot annot) {
        super(annot);
    }

    public DefaultAppearance getDefaultAppearance() throws PDFException {
        return data.appearance;
    }

    public void setDefaultAppearance(DefaultAppearance appearance) throws PDFException {
        data.appearance = appearance;
    }

    /** The text box inside the annotation's rectangle. */
    public void setInnerRect(com.zaltero.sdk.common.fxcrt.RectF rect) throws PDFException {
        data.innerRect = new com.zaltero.sdk.common.fxcrt.RectF(rect);
    }
}
