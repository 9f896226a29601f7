package com.hw.hanvonpentech;

import android.app.Activity;

import com.zaltero.sdk.PDFViewCtrl;

/**
 * Prints the document open in the view: Android's print dialog takes over from here.
 */
public class PrintDialog {
    private final Activity activity;
    private final PDFViewCtrl pdfViewCtrl;

    public PrintDialog(Activity activity, PDFViewCtrl pdfViewCtrl) {
        this.activity = activity;
        this.pdfViewCtrl = pdfViewCtrl;
    }

    public void showDialog() {
        String path = pdfViewCtrl.getFilePath();
        if (activity == null || path == null) return;
        new PdfPrinter.Builder(activity, path).setDocumentName(com.zaltero.uiextensions60.utils.AppFileUtil.getFileName(path)).buildAndPrint();
    }
}
