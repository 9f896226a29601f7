package com.velvalix.frame.pepbook.cache;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.UIExtensionsManager;

/** A reader module attached to the PDF view. */
public interface PdfModule {
    void setPdfViewCtrl(PDFViewCtrl pdfViewCtrl);

    void setUIExtensionsManager(UIExtensionsManager manager);

    void loadModule();
}
