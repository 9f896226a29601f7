package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFViewCtrl;

/**
 * The password module's helper over its store and the view.
 */
public class PasswordHelper {
    final PasswordStore passwordStore;
    final PDFViewCtrl pdfViewCtrl;

    public PasswordHelper(PasswordStore passwordStore, PDFViewCtrl pdfViewCtrl) {
        this.passwordStore = passwordStore;
        this.pdfViewCtrl = pdfViewCtrl;
    }
}
