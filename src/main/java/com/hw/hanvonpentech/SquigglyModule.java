/*
 * Adds a squiggly annotation tool and its annotation handler to a PDF view and routes property-bar
 * edits to them. loadModule must run first: it creates and links the tool and handler, makes this
 * module their property listener, registers the draw and recovery listeners, and registers the
 * tool, handler and module with a concrete UIExtensionsManager. unloadModule removes the listeners
 * and manager registrations and releases the tool. The color and opacity fields are defaults for
 * new squiggles, while edits to a selected annotation go straight to the handler.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.annots.AnnotHandler;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;

public class SquigglyModule implements com.zaltero.uiextensions60.Module, PropertyBar.PropertyBarListener {
    private PDFViewCtrl.UIExtensionsManager uiExtensionsManager;

    /**
     * Both stay null until loadModule, and both listeners below dereference propertyHandler, so
     * they are registered only after it exists.
     */
    private SquigglyAnnotHandler propertyHandler;
    private AnnotDrawer squigglyTool;

    private Context context;
    private PDFViewCtrl pdfViewCtrl;
    /**
     * Default color and opacity for squiggles drawn with the tool; opacity is stored in the
     * converted 0 to 255 form, starting at 255.
     */
    private int color;
    private int opacity;

    /**
     * Runs on each page draw so the handler can paint its current selection onto the canvas.
     */
    private PDFViewCtrl.IDrawEventListener drawListener = new PDFViewCtrl.IDrawEventListener() {
        @Override
        public void onDraw(int pageIndex, Canvas canvas) {
            propertyHandler.drawSelection(canvas);
        }
    };


    public AnnotHandler getPropertyHandler() {
        return propertyHandler;
    }

    public com.zaltero.uiextensions60.ToolHandler getSquigglyTool() {
        return squigglyTool;
    }

    public SquigglyModule(Context context, PDFViewCtrl pdfViewCtrl, PDFViewCtrl.UIExtensionsManager uiExtensionsManager) {
        this.context = context;
        this.pdfViewCtrl = pdfViewCtrl;
        this.uiExtensionsManager = uiExtensionsManager;
    }

    @Override
    public boolean loadModule() {

        // The handler gets the tool, a quick menu and a property bar before any listener is
        // registered, because the recovery listener reads that menu and bar.
        propertyHandler = new SquigglyAnnotHandler(context, pdfViewCtrl);
        squigglyTool = new AnnotDrawer(context, pdfViewCtrl);

        propertyHandler.setAnnotDrawer(squigglyTool);

        propertyHandler.setQuickMenu(new com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl(context,pdfViewCtrl));
        propertyHandler.setPropertyBar(new com.zaltero.uiextensions60.controls.propertybar.imp.PropertyBarImpl(context,pdfViewCtrl));
        propertyHandler.setPropertyListener(this);
        squigglyTool.setPropertyListener(this);
        pdfViewCtrl.registerRecoveryEventListener(recoveryListener);
        pdfViewCtrl.registerDrawEventListener(drawListener);

        // New squiggles start with the first entry of PropertyBar.SQUIGGLY_COLORS at full opacity,
        // pushed to the tool at once.
        color = PropertyBar.SQUIGGLY_COLORS[0];
        opacity = 255;
        squigglyTool.setColorAndOpacity(color,opacity);

        PDFViewCtrl.UIExtensionsManager uiExtensionsManager = this.uiExtensionsManager;
        // Registration happens only with the concrete UIExtensionsManager; any other manager
        // leaves the tool, handler and module unregistered, yet the load still reports success.
        if (uiExtensionsManager != null && uiExtensionsManager instanceof com.zaltero.uiextensions60.UIExtensionsManager) {
                ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerToolHandler(squigglyTool);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerAnnotHandler(propertyHandler);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerModule(this);
        }
        return true;
    }

    @Override
    public boolean unloadModule() {
        // Listeners are removed first so no draw or recovery callback reaches the handler while
        // the tool is being released.
        pdfViewCtrl.unregisterRecoveryEventListener(recoveryListener);
        pdfViewCtrl.unregisterDrawEventListener(drawListener);

        squigglyTool.removePropertyListener();
        propertyHandler.clearPropertyListener();

        squigglyTool.release();
        PDFViewCtrl.UIExtensionsManager uiExtensionsManager = this.uiExtensionsManager;
        if (uiExtensionsManager != null && uiExtensionsManager instanceof com.zaltero.uiextensions60.UIExtensionsManager) {
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).unregisterToolHandler(squigglyTool);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).unregisterAnnotHandler(propertyHandler);
        }

        return true;
    }

    @Override
    public String getName() {
        return "Squiggly Module";
    }

    @Override
    public void onValueChanged(long type, int value) {
        // Reads the view's current manager rather than the stored field and casts it, so a manager
        // of another type makes this throw ClassCastException.
        com.zaltero.uiextensions60.UIExtensionsManager uiExtensionsManager = (com.zaltero.uiextensions60.UIExtensionsManager)pdfViewCtrl.getUIExtensionsManager();
        AnnotHandler annotHandler = uiExtensionsManager.getCurrentAnnotHandler();

        // color change
        if (type == 1L
                || type == 128L) {
            // With the squiggly tool active the value becomes the default for new squiggles;
            // otherwise, if this module's handler is current, only the selected annotation
            // changes; in any other state the edit is dropped.
            if (uiExtensionsManager.getCurrentToolHandler() == squigglyTool) {
                color = value;
                squigglyTool.setColorAndOpacity(color,opacity);
            } else if (annotHandler == propertyHandler) {
                propertyHandler.setAnnotColor(value);
            }
        // opacity change
        } else if (type == 2L) {
            if (uiExtensionsManager.getCurrentToolHandler() == squigglyTool) {
                // The stored value is opacity100To255(value), the same value the selected-annotation path
                // uses.
                opacity = com.zaltero.uiextensions60.utils.AppDmUtil.opacity100To255(value);
                squigglyTool.setColorAndOpacity(color,opacity);
            } else if (annotHandler == propertyHandler) {
                propertyHandler.setAnnotOpacity(com.zaltero.uiextensions60.utils.AppDmUtil.opacity100To255(value));
            }
        }
    }

    @Override
    public void onValueChanged(long type, float value) {

    }

    @Override
    public void onValueChanged(long type, String value) {

    }

    /**
     * Before the view recovers, any showing quick menu or property bar of the handler is
     * dismissed; the null checks skip a menu or bar that is absent.
     */
    PDFViewCtrl.IRecoveryEventListener recoveryListener = new PDFViewCtrl.IRecoveryEventListener() {
        @Override
        public void onWillRecover() {
            if (propertyHandler.getQuickMenu() != null && propertyHandler.getQuickMenu().isShowing()) {
                propertyHandler.getQuickMenu().dismiss();
            }
            if (propertyHandler.getPropertyBar() != null && propertyHandler.getPropertyBar().isShowing()) {
                propertyHandler.getPropertyBar().dismiss();
            }

        }

        @Override
        public void onRecovered() {
        }
    };
}
