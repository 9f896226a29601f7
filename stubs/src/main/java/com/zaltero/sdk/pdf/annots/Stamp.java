// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import android.graphics.Bitmap;

import com.zaltero.sdk.PDFException;

/** A picture placed in its rectangle. */
public class Stamp extends Markup {
    public Stamp(Annot annot) {
        super(annot);
    }

    public void setBitmap(Bitmap bitmap) throws PDFException {
        data.bitmap = bitmap;
    }
}
