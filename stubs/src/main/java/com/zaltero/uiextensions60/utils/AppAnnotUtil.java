// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.annots.Annot;

/** Gives an annotation as the class of its type (a Stamp for a stamp, ...). */
public class AppAnnotUtil {
    public static Annot createAnnot(Annot annot) {
        try {
            return annot == null ? null : Annot.typed(annot, annot.getType());
        } catch (PDFException e) {
            return null;
        }
    }

    public static Annot createAnnot(Annot annot, int type) {
        return annot == null ? null : Annot.typed(annot, type);
    }
}
