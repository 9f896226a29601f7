// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

public class Underline extends TextMarkup {
    public Underline(Annot annot) {
        super(annot);
    }
}
