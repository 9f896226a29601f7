/*
 * Plugs a print dialog into the PDF viewer's UI extension system. loadModule registers this module
 * with the manager given at construction, and showPrintDialog creates one PrintDialog on first use
 * and reuses it afterwards.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.Module;
import com.zaltero.uiextensions60.UIExtensionsManager;

/**
 * 打印文档
 */
public class PrintModule implements Module {
    public PrintModule(Context mContext, PDFViewCtrl pdfViewCtrl, UIExtensionsManager uiExtensionsManager) {
        this.pdfViewCtrl = pdfViewCtrl;
        this.uiExtensionsManager = uiExtensionsManager;
    }

    @Override
    public boolean loadModule() {
        // With a null manager registration is skipped, yet loading still reports success.
        if (uiExtensionsManager != null) {
            ((UIExtensionsManager) uiExtensionsManager).registerModule(this);
        }
        return true;
    }

    @Override
    public String getName() {
        return "Print Module";
    }

    @Override
    public boolean unloadModule() {
        return true;
    }

    public void showPrintDialog() {
        if (printDialog == null) {
            // The dialog's activity comes from the view control's own extension manager, not from
            // the stored field.
            printDialog = new PrintDialog(((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getAttachedActivity(), pdfViewCtrl);
        }
        printDialog.showDialog();
    }

    private PrintDialog printDialog;

    private PDFViewCtrl.UIExtensionsManager uiExtensionsManager;

    private PDFViewCtrl pdfViewCtrl;

}
