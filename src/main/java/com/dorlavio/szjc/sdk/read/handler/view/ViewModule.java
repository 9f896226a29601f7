package com.dorlavio.szjc.sdk.read.handler.view;

import android.app.Activity;
import android.view.View;

import com.velvalix.frame.pepbook.cache.PdfModule;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.UIExtensionsManager;

/**
 * The reader's view module: registered with the PDF view's extensions in place of the built-in ones.
 */
public class ViewModule implements PdfModule {
    private final Activity activity;
    private PDFViewCtrl pdfView;
    private PDFViewCtrl.UIExtensionsManager manager;

    public ViewModule(Activity activity, View readerView) {
        this.activity = activity;
    }

    @Override
    public String getName() {
        return "Reader View Module";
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
