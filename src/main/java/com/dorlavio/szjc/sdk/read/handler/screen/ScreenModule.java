package com.dorlavio.szjc.sdk.read.handler.screen;

import android.app.Activity;

import com.velvalix.frame.pepbook.cache.PdfModule;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.UIExtensionsManager;

/**
 * The reader's screen module: registered with the PDF view's extensions in place of the built-in ones.
 */
public class ScreenModule implements PdfModule {
    private final Activity activity;
    private PDFViewCtrl pdfView;
    private PDFViewCtrl.UIExtensionsManager manager;

    public ScreenModule(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getName() {
        return "Reader Screen Module";
    }

    @Override
    public void setPdfView(PDFViewCtrl pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void setUIExtensionsManager(PDFViewCtrl.UIExtensionsManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean loadModule() {
        return manager instanceof UIExtensionsManager && ((UIExtensionsManager) manager).registerModule(this);
    }

    @Override
    public boolean unloadModule() {
        return manager instanceof UIExtensionsManager && ((UIExtensionsManager) manager).unregisterModule(this);
    }
}
