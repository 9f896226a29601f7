/*
 * Builds the highlight tool and connects it to a PDF view. loadModule creates the panel (tool
 * handler) and the handler (annotation handler) and gives the handler the panel, a quick menu and
 * a property bar. It makes this object their property listener, registers draw and recovery
 * listeners, and sets default color and opacity. unloadModule undoes the registrations and
 * releases both objects. onValueChanged sends property-bar edits to the panel's defaults or to the
 * selected annotation.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.annots.AnnotHandler;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;

public class HighlightModuleLoader implements com.zaltero.uiextensions60.Module, PropertyBar.PropertyBarListener {
    /**
     * Defaults for new highlights, pushed to highlightPanel together; opacity is kept on a 0–255
     * scale.
     */
    private int color;
    private int opacity;
    private PDFViewCtrl pdfViewCtrl;
    private PDFViewCtrl.UIExtensionsManager uiManager;
    private HighlightHandler highlightHandler;
    private HighlightPanel highlightPanel;
    private Context context;

    public HighlightModuleLoader(Context context, PDFViewCtrl pdfViewCtrl, PDFViewCtrl.UIExtensionsManager manager) {
        this.context = context;
        this.pdfViewCtrl = pdfViewCtrl;
        this.uiManager = manager;
    }

    public AnnotHandler getHighlightHandler() {
        return highlightHandler;
    }

    public com.zaltero.uiextensions60.ToolHandler getHighlightPanel() {
        return highlightPanel;
    }

    @Override
    public String getName() {
        return "Highlight Module";
    }

    @Override
    public boolean loadModule() {
        // The panel is created first because the handler is given it through setHighlightPanel.
        highlightPanel = new HighlightPanel(context, pdfViewCtrl);
        highlightHandler = new HighlightHandler(context, pdfViewCtrl);
        highlightHandler.setHighlightPanel(highlightPanel);
        highlightHandler.setAnnotMenu(new com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl(context, pdfViewCtrl));
        highlightHandler.setPropertyBar(new com.zaltero.uiextensions60.controls.propertybar.imp.PropertyBarImpl(context, pdfViewCtrl));
        highlightHandler.setPropertyChangeListener(this);
        highlightPanel.setPropertyChangeListener(this);
        this.pdfViewCtrl.registerRecoveryEventListener(this.recoveryListener);
        this.pdfViewCtrl.registerDrawEventListener(drawListener);
        // Starts with the first default color and full opacity, 255.
        color = PropertyBar.DEFAULT_COLORS[0];
        opacity = 255;
        highlightPanel.setColorAndOpacity(color, opacity);
        // Handlers are registered only with the concrete UIExtensionsManager type. With any other
        // manager they are not registered, and unloadModule skips the matching unregister calls.
        if (uiManager != null && uiManager instanceof com.zaltero.uiextensions60.UIExtensionsManager) {
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiManager).registerToolHandler(highlightPanel);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiManager).registerAnnotHandler(highlightHandler);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiManager).registerModule(this);
        }
        return true;
    }

    @Override
    public boolean unloadModule() {
        this.pdfViewCtrl.unregisterRecoveryEventListener(recoveryListener);
        this.pdfViewCtrl.unregisterDrawEventListener(drawListener);
        if (uiManager != null && uiManager instanceof com.zaltero.uiextensions60.UIExtensionsManager) {
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiManager).unregisterToolHandler(highlightPanel);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiManager).unregisterAnnotHandler(highlightHandler);
        }
        // Precondition: loadModule ran first. Otherwise both fields are null and release throws
        // NullPointerException.
        highlightHandler.release();
        highlightPanel.release();
        return true;
    }

    /**
     * Draws through highlightHandler for every page and ignores pageIndex. It is registered only
     * in loadModule, after the handler exists.
     */
    private PDFViewCtrl.IDrawEventListener drawListener = new PDFViewCtrl.IDrawEventListener() {
        @Override
        public void onDraw(int pageIndex, Canvas canvas) {
            highlightHandler.draw(canvas);
        }
    };

    PDFViewCtrl.IRecoveryEventListener recoveryListener = new PDFViewCtrl.IRecoveryEventListener() {
        @Override
        public void onWillRecover() {
            // Dismisses the open annotation menu and property bar before the view recovers.
            if (highlightHandler.getAnnotMenu() != null && highlightHandler.getAnnotMenu().isShowing()) {
                highlightHandler.getAnnotMenu().dismiss();
            }
            if (highlightHandler.getPropertyBar() != null && highlightHandler.getPropertyBar().isShowing()) {
                highlightHandler.getPropertyBar().dismiss();
            }
        }

        @Override
        public void onRecovered() {

        }
    };

    @Override
    public void onValueChanged(long property, int value) {
        // Unchecked cast: throws ClassCastException if the view's manager is of another type.
        com.zaltero.uiextensions60.UIExtensionsManager uiExtensionsManager = (com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager();
        AnnotHandler annotHandler = uiExtensionsManager.getCurrentAnnotHandler();
        // Properties 1 and 128 are both handled as color and property 2 as opacity. The opacity
        // value arrives on a 0–100 scale and passes through opacity100To255.
        if (property == 1L || property == 128L) {
            // With the panel as current tool, the stored default changes for new highlights. With
            // the handler owning the current selection, that annotation changes. Otherwise the
            // value is dropped.
            if (uiExtensionsManager.getCurrentToolHandler() == highlightPanel) {
                this.color = value;
                highlightPanel.setColorAndOpacity(color, opacity);
            } else if (annotHandler == highlightHandler) {
                highlightHandler.modifyAnnotColor(value);
            }
        } else if (property == 2L) {
            if (uiExtensionsManager.getCurrentToolHandler() == highlightPanel) {
                opacity = com.zaltero.uiextensions60.utils.AppDmUtil.opacity100To255(value);
                highlightPanel.setColorAndOpacity(color, opacity);
            } else if (annotHandler == highlightHandler) {
                highlightHandler.modifyAnnotOpacity(com.zaltero.uiextensions60.utils.AppDmUtil.opacity100To255(value));
            }
        }
    }

    /**
     * Float and String property changes are ignored by this module.
     */
    @Override
    public void onValueChanged(long property, float value) {

    }

    @Override
    public void onValueChanged(long property, String value) {

    }
}
