// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

public class Highlight extends TextMarkup {
    public Highlight(Annot annot) {
        super(annot);
    }
}
