// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

public class Circle extends Markup {
    public Circle(Annot annot) {
        super(annot);
    }
}
