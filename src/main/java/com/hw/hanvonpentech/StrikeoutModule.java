/*
 * Wires a strikeout annotation tool into a PDFViewCtrl. loadModule builds a StrikeoutToolHandler
 * and a StrikeoutTool, links them, gives the handler a color bar and an opacity bar, and makes
 * this module the listener for their edits. The module keeps the color and opacity for new
 * strikeouts and pushes both to the tool whenever either changes. Draw and recovery listeners let
 * the handler paint on each page draw and close its popups before recovery. Handler and tool exist
 * only after loadModule, and unloadModule undoes the listener and manager registrations.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.annots.AnnotHandler;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;

public class StrikeoutModule implements com.zaltero.uiextensions60.Module, PropertyBar.PropertyBarListener {
    private StrikeoutToolHandler toolHandler;
    private StrikeoutTool strikeoutTool;
    private PDFViewCtrl pdfViewCtrl;
    private Context context;
    /**
     * Defaults for new strikeouts; opacity is stored only after opacity100To255 conversion and
     * starts at 255.
     */
    private int color, opacity;
    private PDFViewCtrl.UIExtensionsManager uiExtensionsManager;
    private PDFViewCtrl.IDrawEventListener drawListener = new PDFViewCtrl.IDrawEventListener() {
        @Override
        public void onDraw(int pageIndex, Canvas canvas) {
            // Only the canvas is forwarded; the page index is ignored.
            toolHandler.draw(canvas);
        }
    };
    PDFViewCtrl.IRecoveryEventListener recoveryListener = new PDFViewCtrl.IRecoveryEventListener() {
        @Override
        public void onWillRecover() {
            // The null checks let this run when a popup does not exist, and only a popup that is
            // showing is dismissed.
            if (toolHandler.getColorPopup() != null && toolHandler.getColorPopup().isShowing()) {
                toolHandler.getColorPopup().dismiss();
            }

            if (toolHandler.getOpacityPopup() != null && toolHandler.getOpacityPopup().isShowing()) {
                toolHandler.getOpacityPopup().dismiss();
            }
        }

        @Override
        public void onRecovered() {

        }
    };

    /**
     * Only stores references, so getToolHandler and getStrikeoutTool return null until loadModule
     * runs.
     */
    public StrikeoutModule(Context context, PDFViewCtrl pdfViewCtrl, PDFViewCtrl.UIExtensionsManager uiExtensionsManager) {
        this.context = context;
        this.pdfViewCtrl = pdfViewCtrl;
        this.uiExtensionsManager = uiExtensionsManager;
    }

    @Override
    public String getName() {
        return "Strikeout Module";
    }

    public AnnotHandler getToolHandler() {
        return toolHandler;
    }

    public com.zaltero.uiextensions60.ToolHandler getStrikeoutTool() {
        return strikeoutTool;
    }

    @Override
    public boolean loadModule() {

        toolHandler = new StrikeoutToolHandler(context, pdfViewCtrl);
        strikeoutTool = new StrikeoutTool(context, pdfViewCtrl);
        toolHandler.setStrikeoutTool(strikeoutTool);
        toolHandler.setColorPropertyBar(new com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl(context, pdfViewCtrl));
        toolHandler.setOpacityPropertyBar(new com.zaltero.uiextensions60.controls.propertybar.imp.PropertyBarImpl(context, pdfViewCtrl));
        toolHandler.setPropertyBarListener(this);
        strikeoutTool.setListener(this);
        pdfViewCtrl.registerRecoveryEventListener(recoveryListener);
        pdfViewCtrl.registerDrawEventListener(drawListener);
        // Defaults are pushed to the tool at once, so new strikeouts start with the first palette
        // color at opacity 255.
        color = PropertyBar.colors[0];
        opacity = 255;
        strikeoutTool.setColorAndOpacity(color, opacity);

        // The tool, handler and module are registered only when the manager is the concrete
        // uiextensions60 implementation; the instanceof check already excludes null.
        if (uiExtensionsManager != null && uiExtensionsManager instanceof com.zaltero.uiextensions60.UIExtensionsManager) {
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerToolHandler(strikeoutTool);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerAnnotHandler(toolHandler);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerModule(this);
        }

        return true;
    }

    @Override
    public void onValueChanged(long property, int value) {
        // The manager comes from pdfViewCtrl, not the stored field, and is cast, so this method
        // needs it to be a uiextensions60.UIExtensionsManager.
        com.zaltero.uiextensions60.UIExtensionsManager uiExtensionsManager = (com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager();
        AnnotHandler cHandler = uiExtensionsManager.getCurrentAnnotHandler();

        // property 2 carries an opacity, properties 1 and 128 carry a color
        if (property == 2L) {
            // When strikeoutTool is the current tool, the value becomes the module's stored
            // setting. Otherwise it reaches toolHandler only if getCurrentAnnotHandler returns that handler, and is
            // dropped in every other case.
            if (uiExtensionsManager.getCurrentToolHandler() == strikeoutTool) {
                // The raw value is stored only after conversion by opacity100To255.
                opacity = com.zaltero.uiextensions60.utils.AppDmUtil.opacity100To255(value);
                strikeoutTool.setColorAndOpacity(color, opacity);
            } else if (cHandler == toolHandler) {
                toolHandler.setOpacity(com.zaltero.uiextensions60.utils.AppDmUtil.opacity100To255(value));
            }
        } else if (property == 1L || property == 128L) {
            // Same routing as for opacity: with the tool active, a value of 0xFFFF0000 and stored
            // opacity 255 gives setColorAndOpacity(0xFFFF0000, 255).
            if (uiExtensionsManager.getCurrentToolHandler() == strikeoutTool) {
                color = value;
                strikeoutTool.setColorAndOpacity(color, opacity);
            } else if (cHandler == toolHandler) {
                toolHandler.setColor(value);
            }
        }
    }

    /**
     * Float and String edits are ignored; only the int overload reacts.
     */
    @Override
    public void onValueChanged(long property, float value) {

    }

    @Override
    public void onValueChanged(long property, String value) {

    }

    @Override
    public boolean unloadModule() {
        // Listeners are removed before release, so no draw or recovery callback reaches the
        // handler while it is released.
        pdfViewCtrl.unregisterRecoveryEventListener(recoveryListener);
        pdfViewCtrl.unregisterDrawEventListener(drawListener);
        strikeoutTool.release();
        toolHandler.release();
        strikeoutTool.destroy();
        if (uiExtensionsManager != null && uiExtensionsManager instanceof com.zaltero.uiextensions60.UIExtensionsManager) {
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).unregisterToolHandler(strikeoutTool);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).unregisterAnnotHandler(toolHandler);
        }
        return true;
    }

}
