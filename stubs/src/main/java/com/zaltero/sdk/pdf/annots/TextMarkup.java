// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import com.zaltero.sdk.PDFException;

/** Highlight, underline and squiggly: marks text given by quadrilaterals. */
public class TextMarkup extends Markup {
    public TextMarkup(Annot annot) {
        super(annot);
    }

    public QuadPointsArray getQuadPoints() throws PDFException {
        return new QuadPointsArray(data.quads);
    }

    public void setQuadPoints(QuadPointsArray quadPoints) throws PDFException {
        data.quads = new QuadPointsArray(quadPoints);
    }
}
