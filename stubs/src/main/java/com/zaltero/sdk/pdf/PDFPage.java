// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.Constants;
import com.zaltero.sdk.common.Progressive;
import com.zaltero.sdk.common.fxcrt.Matrix2D;
import com.zaltero.sdk.common.fxcrt.RectF;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.objects.PDFDictionary;

import java.util.ArrayList;
import java.util.List;

/** One page: its size (points, from the MediaBox) and its annotations as plain data. */
public class PDFPage {
    private final PDFDoc doc;
    private final int index;
    private final float width;
    private final float height;
    private final List<Annot> annots = new ArrayList<>();
    private boolean parsed;

    PDFPage(PDFDoc doc, int index, float width, float height) {
        this.doc = doc;
        this.index = index;
        this.width = width;
        this.height = height;
    }

    public int getIndex() throws PDFException {
        return index;
    }

    public float getWidth() throws PDFException {
        return width;
    }

    public float getHeight() throws PDFException {
        return height;
    }

    public boolean isParsed() throws PDFException {
        return parsed;
    }

    public Progressive startParse(int flags, Object pause, boolean reparse) throws PDFException {
        parsed = true;
        return new Progressive(Progressive.e_Finished);
    }

    public boolean hasTransparency() throws PDFException {
        return false;
    }

    /** Maps PDF space onto a device area of sizeX x sizeY at (startX, startY); y turns downwards. */
    public Matrix2D getDisplayMatrix(int startX, int startY, int sizeX, int sizeY, int rotate) throws PDFException {
        return new Matrix2D(sizeX / width, 0, 0, -sizeY / height, startX, startY + sizeY);
    }

    public int getAnnotCount() throws PDFException {
        return annots.size();
    }

    public Annot getAnnot(int index) throws PDFException {
        if (index < 0 || index >= annots.size()) throw new PDFException(Constants.e_ErrParam, "no annotation " + index);
        return annots.get(index);
    }

    public int indexOf(Annot annot) {
        return annots.indexOf(annot);
    }

    public Annot addAnnot(int type, RectF rect) throws PDFException {
        if (rect == null) throw new PDFException(Constants.e_ErrParam, "no rectangle");
        Annot annot = Annot.create(this, type, rect);
        annots.add(annot);
        return annot;
    }

    /** Adds the annotation a PDF/FDF annotation dictionary describes. */
    public Annot addAnnot(PDFDictionary dict) {
        Annot annot = Annot.create(this, dict);
        annots.add(annot);
        return annot;
    }

    public boolean removeAnnot(Annot annot) throws PDFException {
        int at = annots.indexOf(annot);
        if (at < 0) return false;
        annots.remove(at).detach();
        return true;
    }

    public void delete() {
    }
}
