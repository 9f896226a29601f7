package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.annots.AnnotHandler;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.utils.OnPageEventListener;

/**
 * Module that registers the callout tool handler and annotation handler with the
 * {@link PDFViewCtrl.UIExtensionsManager} and applies property bar changes to them.
 */
public class CalloutModule implements com.zaltero.uiextensions60.Module, PropertyBar.PropertyBarListener {
    private Context context;
    private PDFViewCtrl pdfViewCtrl;
    private PDFViewCtrl.UIExtensionsManager uiExtensionsManager;

    // Default values
    private int fontSize;
    private int opacity;
    private String fontName;
    private float lineWidth;
    private int borderWidth;

    private ToolHandler toolHandler;
    private CalloutHandler calloutHandler;

    /**
     * A single constructor with three parameters.
     *
     * @param context The context of the application.
     * @param pdfViewCtrl The {@link PDFViewCtrl}.
     * @param uiExtensionsManager The {@link PDFViewCtrl.UIExtensionsManager}.
     */
    public CalloutModule(Context context,
                         PDFViewCtrl pdfViewCtrl,
                         PDFViewCtrl.UIExtensionsManager uiExtensionsManager) {
        this.context = context;
        this.pdfViewCtrl = pdfViewCtrl;
        this.uiExtensionsManager = uiExtensionsManager;
    }

    /**
     * Gets the annotation handler of the Callout module.
     *
     * @return a {@link AnnotHandler} object
     */
    public AnnotHandler getCalloutHandler() {
        return calloutHandler;
    }

    public com.zaltero.uiextensions60.ToolHandler getToolHandler() {
        return toolHandler;
    }

    /**
     * Zero or null counts as unset and is replaced by the default, so a zero value never survives
     * a load. This needs toolHandler, so it must run only after loadModule creates it.
     */
    private void applyDefaults() {
        if (fontSize == 0)
            fontSize = PropertyBar.FONT_SIZES[0];

        if (opacity == 0)
            opacity = 100;

        if (fontName == null)
            fontName = "Courier";

        if (lineWidth == 0)
            lineWidth = 24;

        if (borderWidth == 0)
            borderWidth = 1;

        toolHandler.setFontSize(fontSize);
        toolHandler.setOpacity(opacity);
        toolHandler.setFontName(fontName);
        toolHandler.setLineWidth(lineWidth);
        toolHandler.setBorderWidth(borderWidth);
    }

    private void initialize() {
        applyDefaults();
    }

    /**
     * Gets the name of the Callout module.
     *
     * @return A {@link String} expression.
     */
    @Override
    public String getName() {
        return "Callout Module";
    }

    /**
     * Creates the tool handler and annotation handler for the Callout module,
     * registers them and this module with the uiExtensionsManager, and registers
     * the event listeners on the pdfViewCtrl.
     *
     * @return always {@code true}.
     */
    @Override
    public boolean loadModule() {
        // Handlers are built before registration and before initialize, because applyDefaults and
        // the listeners dereference them.
        toolHandler = new ToolHandler(
                context,
                pdfViewCtrl
        );
        toolHandler.setModule(this);
        calloutHandler = new CalloutHandler(
                context,
                pdfViewCtrl
        );
        calloutHandler.setModule(this);

        calloutHandler.setColorBar(new com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl(context, pdfViewCtrl));
        calloutHandler.setFontBar(new com.zaltero.uiextensions60.controls.propertybar.imp.PropertyBarImpl(context, pdfViewCtrl));
        // Registration happens only for a UIExtensionsManager. With any other manager the handlers
        // are created but not registered.
        if (uiExtensionsManager != null && uiExtensionsManager instanceof com.zaltero.uiextensions60.UIExtensionsManager) {
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerToolHandler(toolHandler);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerAnnotHandler(calloutHandler);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).registerModule(this);
        }

        // Listeners are added only after the handlers exist, since the draw and recovery listeners
        // call calloutHandler.
        pdfViewCtrl.registerRecoveryEventListener(recoveryEventListener);
        pdfViewCtrl.registerDrawEventListener(drawEventListener);
        pdfViewCtrl.registerPageEventListener(pageEventListener);

        // initialize pushes defaults into toolHandler only. calloutHandler receives none here.
        initialize();
        return true;
    }

    /**
     * Releases the tool handler and annotation handler of the Callout module, removes them
     * from the uiExtensionsManager and unregisters the event listeners from the pdfViewCtrl.
     *
     * @return always {@code true}.
     */
    @Override
    public boolean unloadModule() {
        // Assumes loadModule ran first. Otherwise both handlers are null and this throws
        // NullPointerException.
        calloutHandler.release();
        toolHandler.release();
        if (uiExtensionsManager != null && uiExtensionsManager instanceof com.zaltero.uiextensions60.UIExtensionsManager) {
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).unregisterToolHandler(toolHandler);
            ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).unregisterAnnotHandler(calloutHandler);
        }

        pdfViewCtrl.unregisterRecoveryEventListener(recoveryEventListener);
        pdfViewCtrl.unregisterDrawEventListener(drawEventListener);
        pdfViewCtrl.unregisterPageEventListener(pageEventListener);
        return true;
    }

    @Override
    public void onValueChanged(long property, int value) {
        // The manager is cast without a check, so a manager of another type throws
        // ClassCastException.
        com.zaltero.uiextensions60.UIExtensionsManager extensionsManager = (com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager();
        AnnotHandler currentHandler = extensionsManager.getCurrentAnnotHandler();

        // Codes 1 and 128 both set the font size. The two checks below are independent, so one
        // call can update both the tool and calloutHandler, whereas opacity updates at most one.
        if (property == 1L || property == 128L) {
            if (extensionsManager.getCurrentToolHandler() == toolHandler) {
                // Only values sent to the tool are kept in the module fields. A change applied to
                // calloutHandler leaves them untouched.
                fontSize = value;
                toolHandler.setFontSize(fontSize);
            }

            if (currentHandler == calloutHandler) {
                calloutHandler.setFontSize(value);
            }
        } else if (property == 2L) {
            if (extensionsManager.getCurrentToolHandler() == toolHandler) {
                opacity = value;
                toolHandler.setOpacity(opacity);
            } else {
                if (currentHandler == calloutHandler) {
                    calloutHandler.setOpacity(value);
                }
            }
        }
    }

    @Override
    public void onValueChanged(long property, float value) {
        com.zaltero.uiextensions60.UIExtensionsManager extensionsManager = (com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager();
        AnnotHandler currentHandler = extensionsManager.getCurrentAnnotHandler();
        // Code 16 carries the line width. Other float codes are ignored.
        if (property == 16L) {
            if (extensionsManager.getCurrentToolHandler() == toolHandler) {
                lineWidth = value;
                toolHandler.setLineWidth(lineWidth);
            } else {
                if (currentHandler == calloutHandler) {
                    calloutHandler.setLineWidth(value);
                }
            }
        }

    }

    @Override
    public void onValueChanged(long property, String value) {
        com.zaltero.uiextensions60.UIExtensionsManager extensionsManager = (com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager();
        AnnotHandler currentHandler = extensionsManager.getCurrentAnnotHandler();
        // Code 8 carries the font name. Other string codes are ignored.
        if (property == 8L) {
            if (extensionsManager.getCurrentToolHandler() == toolHandler) {
                fontName = value;
                toolHandler.setFontName(fontName);
            } else {
                if (currentHandler == calloutHandler) {
                    calloutHandler.setFontName(value);
                }
            }
        }
    }

    private PDFViewCtrl.IDrawEventListener drawEventListener = new PDFViewCtrl.IDrawEventListener() {
        @Override
        public void onDraw(int pageIndex, Canvas canvas) {
            // pageIndex is ignored, so calloutHandler.onDraw runs for every page that is drawn.
            calloutHandler.draw(canvas);
        }
    };

    private PDFViewCtrl.IPageEventListener pageEventListener = new OnPageEventListener() {
        @Override
        public void onPageChanged(int oldIndex, int curIndex) {
            com.zaltero.uiextensions60.UIExtensionsManager extensionsManager = (com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager();
            AnnotHandler currentHandler = extensionsManager.getCurrentAnnotHandler();
            // Applies only when getCurrentToolHandler() is toolHandler, neither the tool's page index nor curIndex is
            // -1, and the two differ.
            if (extensionsManager.getCurrentToolHandler() != null && extensionsManager.getCurrentToolHandler() == toolHandler && toolHandler.currentPageIndex != -1
                    && toolHandler.currentPageIndex != curIndex && curIndex != -1) {
                // In two-page layouts the partner page of the current spread keeps the tool active
                if ((pdfViewCtrl.getPageLayoutMode() == PDFViewCtrl.PAGELAYOUTMODE_FACING
                        && curIndex % 2 == 0) || (pdfViewCtrl.getPageLayoutMode() == 5 && curIndex % 2 == 1)) {
                    // For example, in mode 4 moving to page 2 returns here, while moving to page 3
                    // reaches setCurrentToolHandler(null).
                    return;
                }
                extensionsManager.setCurrentToolHandler(null);

            }
            // Runs even after setCurrentToolHandler(null) above. A PDFException from reading the page index is only
            // logged.
            if (((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).getDocumentManager().getCurrentAnnot() != null && currentHandler == calloutHandler) {
                try {
                    if (((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).getDocumentManager().getCurrentAnnot().getPage().getIndex() != curIndex) {
                        ((com.zaltero.uiextensions60.UIExtensionsManager) uiExtensionsManager).getDocumentManager().setCurrentAnnot(null);
                    }
                } catch (PDFException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Both dialogs are dismissed before recovery starts. onRecovered does nothing.
     */
    PDFViewCtrl.IRecoveryEventListener recoveryEventListener = new PDFViewCtrl.IRecoveryEventListener() {
        @Override
        public void onWillRecover() {
            if (calloutHandler.getPrimaryDialog() != null && calloutHandler.getPrimaryDialog().isShowing()) {
                calloutHandler.getPrimaryDialog().dismiss();
            }
            if (calloutHandler.getSecondaryDialog() != null && calloutHandler.getSecondaryDialog().isShowing()) {
                calloutHandler.getSecondaryDialog().dismiss();
            }
        }

        @Override
        public void onRecovered() {
        }
    };
}
