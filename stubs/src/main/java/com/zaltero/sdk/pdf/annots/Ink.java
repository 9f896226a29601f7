// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.fxcrt.PointFArray;

import java.util.ArrayList;
import java.util.List;

/** Free-hand strokes (PDF space); written by the ink tool handler. */
public class Ink extends Markup {
    public Ink(Annot annot) {
        super(annot);
    }

    public void setInkList(List<PointFArray> strokes) throws PDFException {
        data.inkList = new ArrayList<>(strokes);
    }
}
