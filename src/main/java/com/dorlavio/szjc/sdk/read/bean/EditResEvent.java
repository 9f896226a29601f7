/*
 * Mutable holder that pairs a PDF annotation with its view control; there is no constructor, so
 * both stay null until their setters run.
 */
package com.dorlavio.szjc.sdk.read.bean;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;

public class EditResEvent {

    public Annot getAnnot() {
        return annot;
    }

    public PDFViewCtrl getPdfViewCtrl() {
        return pdfViewCtrl;
    }

    Annot annot;
    PDFViewCtrl pdfViewCtrl;

    public void setAnnot(Annot annot) {
        this.annot = annot;
    }

    public void setPdfViewCtrl(PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
    }
}
