// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

public class StrikeOut extends TextMarkup {
    public StrikeOut(Annot annot) {
        super(annot);
    }
}
