/*
 * Implements the annotation handler contract by looking up a handler from each annotation's intent
 * and forwarding the call to it. The intent is read by casting the annotation to Line. If reading
 * it throws PDFException, the trace is printed and a neutral value is returned (false, null or
 * nothing). Touch, tap and long-press calls first ask toolRegistry for a tool matching the intent,
 * and decline the event when there is none. The drawing methods take the current annotation from
 * the view's UI extensions manager rather than from a parameter. getType, handleKeyEvent and
 * resetTool skip the lookup and call defaultHandler directly.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Line;
import com.zaltero.uiextensions60.annots.AnnotHandler;
import com.zaltero.uiextensions60.annots.AnnotProperties;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.propertybar.QuickMenu;

/**
 * Dispatches annotation operations to the handler for the annotation's intent.
 */

public class AnnotToolDispatcher implements AnnotHandler {

    /**
     * Used only to reach the UI extensions manager, which supplies the current annotation and the
     * current handler.
     */
    private PDFViewCtrl pdfView;

    /**
     * Consulted only by the gesture methods. A missing tool for an intent makes them return false
     * without calling any handler.
     */
    private ToolRegistry toolRegistry;

    /**
     * Created once in the constructor with the same context, view and registry, and returned by
     * getHandler for every intent.
     */
    protected DefaultAnnotHandler defaultHandler;

    public AnnotToolDispatcher(Context context, PDFViewCtrl pdfView, ToolRegistry toolRegistry) {
        this.pdfView = pdfView;
        this.toolRegistry = toolRegistry;
        defaultHandler = new DefaultAnnotHandler(context, pdfView, toolRegistry);
    }

    public QuickMenu getQuickMenu(String intent) {
        // The cast requires the returned handler to also be a PropertyAnnotTool. Otherwise a
        // ClassCastException is thrown, which is not caught here.
        PropertyAnnotTool annotTool = (PropertyAnnotTool) getHandler(intent);
        return annotTool.getQuickMenu();
    }

    /**
     * Returns the handler for the given intent; every intent currently uses the default handler.
     */
    AnnotHandler getHandler(String intent) {
        // The intent is ignored, so any string, including null, yields defaultHandler.
        return defaultHandler;
    }

    @Override
    public boolean annotCanAnswer(Annot annot) {
        try {
            // The annotation must be a Line for the cast to succeed. A PDFException from getIntent
            // leads to the false below.
            return getHandler(((Line) annot).getIntent()).annotCanAnswer(annot);
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void deleteAnnot(Annot annot, boolean add, com.zaltero.uiextensions60.utils.Event.Callback result) {
        try {
            // When getIntent throws, nothing is forwarded and this method never invokes result.
            getHandler(((Line) annot).getIntent()).deleteAnnot(annot, add, result);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    public PropertyBar getPropertyBar(String intent) {
        PropertyAnnotTool annotTool = (PropertyAnnotTool) getHandler(intent);
        return annotTool.getPropertyBar();
    }

    @Override
    public void applyDrawerProperties(int pageIndex, AnnotProperties properties, boolean reRender, com.zaltero.uiextensions60.utils.Event.Callback result) {
        // Unlike the other overrides, the intent comes from the properties, so no cast or
        // exception handling is needed.
        getHandler(properties.getIntent()).applyDrawerProperties(pageIndex, properties, reRender, result);
    }

    public void drawSelectedAnnot(Canvas canvas) {
        Annot annot = ((com.zaltero.uiextensions60.UIExtensionsManager) pdfView.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot();
        // Draws only when an annotation is selected and this dispatcher is the manager's current
        // handler, so a selection owned by another handler is not drawn here.
        if (annot != null
                && ((com.zaltero.uiextensions60.UIExtensionsManager) pdfView.getUIExtensionsManager()).getCurrentAnnotHandler() == this) {
            try {
                PropertyAnnotTool annotTool = (PropertyAnnotTool) getHandler(((Line) annot).getIntent());
                annotTool.drawSelected(canvas);
            } catch (PDFException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateAnnot(Annot annot, AnnotProperties properties, boolean setValue, com.zaltero.uiextensions60.utils.Event.Callback result) {
        try {
            getHandler(((Line) annot).getIntent()).updateAnnot(annot, properties, setValue, result);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RectF getAnnotBBox(Annot annot) {
        try {
            // Callers receive null when the intent cannot be read.
            return getHandler(((Line) annot).getIntent()).getAnnotBBox(annot);
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getType() {
        return defaultHandler.getType();
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Key events go straight to the default handler, with no intent lookup and no check for a
        // current annotation.
        return defaultHandler.onKeyDown(keyCode, event);
    }

    @Override
    public void onDraw(int pageIndex, Canvas canvas) {
        Annot annot = ((com.zaltero.uiextensions60.UIExtensionsManager) pdfView.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot();
        if (annot != null) {
            try {
                // Only this method checks the type before casting to Line, so a current annotation
                // of another type is skipped instead of failing the cast.
                if (annot.getType() == Annot.e_Line) {
                    AnnotHandler annotTool = getHandler(((Line) annot).getIntent());
                    annotTool.onDraw(pageIndex, canvas);
                }
            } catch (PDFException e) {
                e.printStackTrace();
            }
        }
    }

    public void resetTool() {
        defaultHandler.reset();
    }

    @Override
    public boolean isHitAnnot(Annot annot, PointF point) {
        try {
            return getHandler(((Line) annot).getIntent()).isHitAnnot(annot, point);
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onLongPress(int pageIndex, MotionEvent motionEvent, Annot annot) {
        try {
            // Events whose intent has no registered tool are declined, letting other handlers or
            // the view process them.
            if (toolRegistry.getToolByIntent(((Line) annot).getIntent()) == null) {
                return false;
            }
            return getHandler(((Line) annot).getIntent()).onLongPress(pageIndex, motionEvent, annot);
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(int pageIndex, MotionEvent motionEvent, Annot annot) {
        try {
            // Same registry guard as onLongPress.
            if (toolRegistry.getToolByIntent(((Line) annot).getIntent()) == null) {
                return false;
            }
            return getHandler(((Line) annot).getIntent()).onSingleTapConfirmed(pageIndex, motionEvent, annot);
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(int pageIndex, MotionEvent motionEvent, Annot annot) {
        try {
            // Same registry guard, applied to each touch event, including moves.
            if (toolRegistry.getToolByIntent(((Line) annot).getIntent()) == null) {
                return false;
            }
            return getHandler(((Line) annot).getIntent()).onTouchEvent(pageIndex, motionEvent, annot);
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setQuickMenu(String intent, QuickMenu quickMenu) {
        // Same cast rule as getQuickMenu. A handler of another type throws.
        PropertyAnnotTool annotTool = (PropertyAnnotTool) getHandler(intent);
        annotTool.setQuickMenu(quickMenu);
    }

    public void setPropertyBar(String intent, PropertyBar propertyBar) {
        PropertyAnnotTool annotTool = (PropertyAnnotTool) getHandler(intent);
        annotTool.setPropertyBar(propertyBar);
    }

    @Override
    public void onAnnotDeselected(Annot annot, boolean refresh) {
        try {
            // Forwarded even when no tool is registered for the intent, unlike the gesture
            // methods.
            AnnotHandler annotTool = getHandler(((Line) annot).getIntent());
            annotTool.onAnnotDeselected(annot, refresh);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnnotSelected(Annot annot, boolean refresh) {
        try {
            AnnotHandler annotTool = getHandler(((Line) annot).getIntent());
            annotTool.onAnnotSelected(annot, refresh);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }
}
