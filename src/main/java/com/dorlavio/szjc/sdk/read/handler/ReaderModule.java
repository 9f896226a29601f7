package com.dorlavio.szjc.sdk.read.handler;

import com.velvalix.frame.pepbook.cache.PdfModule;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.UIExtensionsManager;

/**
 * A module of the reader (page, view, screen, annotations): registered with the PDF view's extensions in place of
 * the built-in ones, under its name.
 */
public class ReaderModule implements PdfModule {
    private final String name;
    protected PDFViewCtrl.UIExtensionsManager manager;

    protected ReaderModule(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setPdfView(PDFViewCtrl pdfView) {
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
