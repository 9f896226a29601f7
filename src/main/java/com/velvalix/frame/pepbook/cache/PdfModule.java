package com.velvalix.frame.pepbook.cache;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.Module;

/** A reader module attached to the PDF view. */
public interface PdfModule extends Module {
    void setPdfView(PDFViewCtrl pdfView);

    void setUIExtensionsManager(PDFViewCtrl.UIExtensionsManager manager);
}
