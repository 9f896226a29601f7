package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFViewCtrl;

/**
 * The password module's store for the document in the view; made on loadModule, dropped on unload.
 */
public class PasswordStore {
    final Context context;
    final PDFViewCtrl pdfViewCtrl;

    public PasswordStore(Context context, PDFViewCtrl pdfViewCtrl) {
        this.context = context;
        this.pdfViewCtrl = pdfViewCtrl;
    }
}
