package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.QuadPointsArray;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.annots.textmarkup.squiggly.SquigglyToolHandler;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.utils.AppDmUtil;
import com.zaltero.uiextensions60.utils.Event;

import java.util.List;

/**
 * The squiggly tool: a drag marks the box it spans in the current colour and opacity (0..255).
 * A drag, redraw and commit add a squiggly over a box through a SquigglyAnnotCommand.
 */
class AnnotDrawer extends SquigglyToolHandler {
    /** A style given for one drawing instead of the tool's own. */
    static class DrawState {
        boolean customized;
        int color;
        int opacity;
        RectF rect;

        void reset() {
            customized = false;
            color = 0;
            opacity = 255;
            rect = null;
        }
    }

    final DrawState drawState = new DrawState();
    private PropertyBar.PropertyBarListener propertyListener;
    private boolean useStyle;
    private int toolColor;
    private int toolOpacity = 255;

    public AnnotDrawer(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl);
    }

    void setPropertyListener(PropertyBar.PropertyBarListener listener) {
        propertyListener = listener;
    }

    void removePropertyListener() {
        propertyListener = null;
    }

    void setColorAndOpacity(int color, int opacity) {
        toolColor = color;
        toolOpacity = opacity;
        setPaint(color, AppDmUtil.opacity255To100(opacity));
    }

    void setUseStyle(boolean useStyle) {
        this.useStyle = useStyle;
    }

    void applyState(int pageIndex, DrawState state) {
        if (useStyle && state.customized) setPaint(state.color, AppDmUtil.opacity255To100(state.opacity));
    }

    /** Adds the squiggly over the state's box with the style applied, then goes back to the tool's own style. */
    void commit(int pageIndex, DrawState state, Event.Callback callback) {
        redraw(pageIndex, true, null, state.rect, null, callback);
        useStyle = false;
        setColorAndOpacity(toolColor, toolOpacity);
    }

    /** Adds a squiggly on the page over the quadrilaterals (or, if none, the box; PDF space, top the larger y). */
    void redraw(int pageIndex, boolean addUndo, QuadPointsArray quads, RectF bbox, String nm, Event.Callback callback) {
        boolean queued = false;
        if (quads != null || bbox != null) {
            SquigglyAnnotCommand command = new SquigglyAnnotCommand(pdfViewCtrl);
            command.pageIndex = pageIndex;
            command.annotNM = nm != null ? nm : AppDmUtil.randomUUID(null);
            command.currentColor = color;
            command.opacity = opacity / 100f;
            command.points = quads;
            if (quads == null) {
                command.points = new QuadPointsArray();
                command.points.add(new PointF(bbox.left, bbox.top), new PointF(bbox.right, bbox.top),
                        new PointF(bbox.left, bbox.bottom), new PointF(bbox.right, bbox.bottom));
            }
            command.modifyDate = AppDmUtil.currentDateToDocumentDate();
            queued = command.redo();
            if (queued && addUndo) DocumentManager.on(pdfViewCtrl).addUndoItem(command);
        }
        if (callback != null) callback.a(null, queued);
    }

    /** A drag adds its squiggly over the box it spans, through redraw. */
    @Override
    protected void addAnnot(int pageIndex, List<PointF> points) {
        com.zaltero.sdk.common.fxcrt.RectF box = bounds(points, 0);
        redraw(pageIndex, true, null, new RectF(box.left, box.top, box.right, box.bottom), null, null);
    }

    void release() {
        drawState.reset();
        propertyListener = null;
    }
}
