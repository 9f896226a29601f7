package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFViewCtrl;

/**
 * The password module's helper over its store and the view: the document's password and certificate dialogs.
 */
public class PasswordHelper extends DocumentPasswordHelper {
    final PasswordStore passwordStore;

    public PasswordHelper(PasswordStore passwordStore, PDFViewCtrl pdfViewCtrl) {
        super(passwordStore.context, pdfViewCtrl, passwordStore);
        this.passwordStore = passwordStore;
    }
}
