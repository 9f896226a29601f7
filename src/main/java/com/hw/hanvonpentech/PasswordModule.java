/*
 * Plugs password handling into a PDF viewer as a UI extension module. loadModule registers the
 * module with the extensions manager, then builds a PasswordStore for the view and a
 * PasswordHelper that works on that store.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFViewCtrl;

public class PasswordModule implements com.zaltero.uiextensions60.Module {
    private PDFViewCtrl.UIExtensionsManager uiExtensionsManager;
    private Context context = null;
    private PDFViewCtrl pdfViewCtrl = null;
    private PasswordStore passwordStore = null;
    private PasswordHelper passwordHelper = null;

    public PasswordModule(Context context, PDFViewCtrl pdfViewCtrl, PDFViewCtrl.UIExtensionsManager uiExtensionsManager) {
        this.context = context;
        this.pdfViewCtrl = pdfViewCtrl;
        this.uiExtensionsManager = uiExtensionsManager;
    }

    /**
     * Returns null until loadModule has run.
     */
    public PasswordStore getPasswordStore() {
        return passwordStore;
    }

    public PasswordHelper getPasswordHelper() {
        return passwordHelper;
    }

    @Override
    public boolean loadModule() {
        // Registration happens only when the manager is the uiextensions60 implementation, but the
        // store and helper are still created otherwise.
        if (uiExtensionsManager != null && uiExtensionsManager instanceof com.zaltero.uiextensions60.UIExtensionsManager) {
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerModule(this);
        }
        passwordStore = new PasswordStore(context, pdfViewCtrl);
        // The helper is built after the store because it takes the store as an argument.
        passwordHelper = new PasswordHelper(passwordStore, pdfViewCtrl);
        return true;
    }

    @Override
    public boolean unloadModule() {
        // The store and helper are cleared, so both getters return null after unload.
        passwordStore = null;
        passwordHelper = null;
        return true;
    }

    @Override
    public String getName() {
        return "Password Module";
    }
}
