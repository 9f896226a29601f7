/*
 * Implements an oval-drawing tool on a PDF view. Touch drags on one page build a bounding box in
 * page-view coordinates, and onDraw previews the oval in that box. On release the box is converted
 * to PDF space, and a circle annotation is added through a queued edit task whose callback updates
 * the document manager and the undo list. onActivate sets up the property bar and the toolset bar.
 * The more-tools listener registered by addMoreToolsItem makes this the current tool, and the
 * continuous flag decides whether the tool stays active after each shape.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Circle;
import com.zaltero.uiextensions60.R;
import com.zaltero.uiextensions60.annots.common.EditAnnotTask;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.toolbar.BaseBar;
import com.zaltero.uiextensions60.controls.toolbar.IBaseItem;
import com.zaltero.uiextensions60.controls.toolbar.MoreToolsBar;
import com.zaltero.uiextensions60.controls.toolbar.PropertyCircleItem;
import com.zaltero.uiextensions60.controls.toolbar.ToolTags;
import com.zaltero.uiextensions60.controls.toolbar.impl.BaseItemImpl;
import com.zaltero.uiextensions60.controls.toolbar.impl.PropertyCircleItemImp;
import com.zaltero.uiextensions60.utils.AppDisplay;
import com.zaltero.uiextensions60.utils.Event;

public class CircleTool implements com.zaltero.uiextensions60.ToolHandler {

    /**
     * Constant id passed to propertyBar.reset in applyProperties.
     */
    private long getPropertyId() {
        return 7L;
    }

    private Paint strokePaint;
    private Paint outlinePaint;
    /**
     * Padding around the drag redraw area. It is given in dp here and converted to pixels once, in
     * the constructor.
     */
    private int margin = 5;
    /**
     * Spacing given in dp and converted to pixels on each onActivate. It adds twice its value to
     * the edge inset that clamps drags.
     */
    private float dotSpacing = 5f;
    private float minInset = 2f;

    /**
     * True from an accepted ACTION_DOWN until the gesture is discarded or the add task's callback
     * resets it.
     */
    private boolean drawing = false;
    /**
     * Page that owns the current shape, or -1 when there is none. While it is set, presses and
     * moves on other pages are ignored.
     */
    private int activePage = -1;

    /**
     * Drag start and the clamped current end, both in page-view coordinates of activePage.
     */
    private PointF startPoint = new PointF(0, 0);
    private PointF endPoint = new PointF(0, 0);
    /**
     * Last raw touch point, used to skip move events that did not change position.
     */
    private PointF lastPoint = new PointF(0, 0);

    /**
     * Normalized box spanned by startPoint and endPoint. The preview oval is drawn in it, and the
     * annotation rectangle is derived from it.
     */
    private RectF boundsRect = new RectF(0, 0, 0, 0);

    private IBaseItem moreButton; // more
    private IBaseItem okButton;
    private PropertyCircleItem circleItem;
    private IBaseItem continueButton;
    private boolean continuous = false;

    /**
     * Page-view area invalidated on the previous move. It is unioned into the next area so the old
     * outline gets erased.
     */
    private Rect dirtyRect = new Rect(0, 0, 0, 0);
    private Rect tempRect = new Rect(0, 0, 0, 0);
    /**
     * Scratch rectangles reused by toPageLength and getPdfRect to avoid allocating per event.
     * Their contents are overwritten on every call.
     */
    private RectF scratchRect = new RectF(0, 0, 0, 0);
    private RectF scratchPdfRect = new RectF(0, 0, 0, 0);

    private int strokeColor;
    /**
     * Opacity on a 0–100 scale. It is converted to 0–255 for the paint and to a 0–1 fraction for
     * the annotation.
     */
    private int opacity;
    /**
     * Line width in PDF units. Wherever it is drawn, it is scaled to page-view pixels first.
     */
    private float strokeWidth;

    private Context context;

    private PDFViewCtrl pdfViewCtrl;
    private com.zaltero.uiextensions60.UIExtensionsManager uiManager;
    private PropertyBar propertyBar;
    private PropertyBar.PropertyBarListener propertyListener;

    public CircleTool(Context context, PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
        // The view's UI extensions manager must be a UIExtensionsManager, otherwise this cast
        // throws ClassCastException.
        uiManager = (com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager();
        propertyBar = uiManager.getMainFrame().getPropertyBar();

        this.context = context;

        // Converted only here, so margin stays in pixels for the life of the tool.
        margin = AppDisplay.getInstance(context).dp2px(margin);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setDither(true);

    }

    protected void setPropertyListener(PropertyBar.PropertyBarListener propertyListener) {
        this.propertyListener = propertyListener;
    }

    // Loads the current color, opacity and line width into the property bar
    private void applyProperties() {
        int[] defaultColors = PropertyBar.COLORS;
        final int COLOR_LENGTH = defaultColors.length;
        int[] dstColor = new int[COLOR_LENGTH];
        // The property bar gets its own copy of the palette, so writes to dstColor leave
        // PropertyBar.COLORS untouched.
        System.arraycopy(defaultColors, 0, dstColor, 0, COLOR_LENGTH);
        dstColor[0] = defaultColors[0];
        propertyBar.setColors(dstColor);
        propertyBar.setProperty(1L, strokeColor);
        propertyBar.setProperty(2L, opacity);
        propertyBar.setProperty(4L, strokeWidth);
        propertyBar.setArrowVisible(true);

        // The bar is reset with this tool's id and then given the listener. After
        // clearPropertyListener, that listener is null.
        propertyBar.reset(getPropertyId());
        propertyBar.setListener(propertyListener);
    }

    /**
     * Called on every draw because the pixel width depends on the current page scale. For example,
     * 5 PDF units become 10 px on a page shown at twice PDF size.
     */
    private void updateStrokePaint(int pageIndex) {

        strokePaint.setColor(strokeColor);
        strokePaint.setAlpha(com.zaltero.uiextensions60.utils.AppDmUtil.opacity100To255(opacity));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(toPageLength(pageIndex, strokeWidth));

    }

    /**
     * circleItem exists only after initToolBar. Before the first activation, a new color is only
     * stored.
     */
    private void setCentreColor(int color) {
        if (circleItem == null) {
            return;
        }
        circleItem.setCentreCircleColor(color);
    }

    // Converts a length in PDF units to page view units
    private float toPageLength(int pageIndex, float length) {
        scratchRect.set(0, 0, length, length);
        pdfViewCtrl.convertPdfRectToPageViewRect(scratchRect, scratchRect, pageIndex);
        return Math.abs(scratchRect.width());
    }

    private void commitCircle() {
        // If activePage is not visible, nothing is created and the drawing state is left as it is.
        boolean visible = pdfViewCtrl.isPageVisible(activePage);
        if (visible) {
            // getPdfRect reads boundsRect and the current strokeWidth, so both must still describe
            // the finished drag.
            RectF rectF = getPdfRect(activePage);

            try {
                final PDFPage page = pdfViewCtrl.getDoc().getPage(activePage);
                // The annotation is added to the page first and then wrapped as a Circle for
                // further use.
                final Circle circle = (Circle) com.zaltero.uiextensions60.utils.AppAnnotUtil.createAnnot(
                        page.addAnnot(Annot.e_Circle, com.zaltero.uiextensions60.utils.AppUtil.toFxRectF(rectF)), Annot.e_Circle);
                // Property record for the new annotation. On success the same object is handed to
                // the document manager's undo list.
                final AnnotProperties props = new AnnotProperties(pdfViewCtrl);
                props.pageIndex = activePage;
                props.currentColor = strokeColor;
                // No dash pattern and no fill, so the oval is an outline only.
                props.dashes = com.zaltero.uiextensions60.utils.AppDmUtil.dashes(null);
                // The 0–100 opacity is mapped to 0–255 and then divided by 255, giving a fraction
                // between 0 and 1.
                props.opacity = com.zaltero.uiextensions60.utils.AppDmUtil.opacity100To255(this.opacity) / 255.0F;
                props.fillColor = com.zaltero.uiextensions60.utils.AppDmUtil.noFillColor();
                props.rotation = 0;
                props.currentThickness = strokeWidth;
                props.lineStyle = 4;
                props.icon = "Oval";
                props.startStyle = com.zaltero.uiextensions60.utils.AppDmUtil.currentDateToDocumentDate();
                props.endStyle = com.zaltero.uiextensions60.utils.AppDmUtil.currentDateToDocumentDate();
                props.bounds = new RectF(rectF);

                final AnnotTask addTask = new AnnotTask(1, props, circle, pdfViewCtrl);
                // The annotation work is queued on the view as an edit task. Follow-up steps run
                // only in its callback, and only when it reports success.
                final EditAnnotTask task = new EditAnnotTask(
                        addTask, new Event.Callback() {
                    @Override
                    public void a(Event result, boolean success) {
                        if (success) {
                            ((com.zaltero.uiextensions60.UIExtensionsManager) (pdfViewCtrl.getUIExtensionsManager())).getDocumentManager().onAnnotAdded(page, circle);
                            ((com.zaltero.uiextensions60.UIExtensionsManager) (pdfViewCtrl.getUIExtensionsManager())).getDocumentManager().addUndoItem(props);
                            // Visibility is checked again at callback time. The refresh and the
                            // reset of the drawing state run only if the page is still visible.
                            final boolean visible = pdfViewCtrl.isPageVisible(activePage);
                            if (visible) {
                                try {
                                    RectF viewRect = com.zaltero.uiextensions60.utils.AppUtil.toRectF(circle.getRect());
                                    pdfViewCtrl.convertPdfRectToPageViewRect(viewRect, viewRect, activePage);
                                    Rect refreshRect = new Rect();
                                    viewRect.roundOut(refreshRect);
                                    // The refresh area extends 10 px beyond the annotation's
                                    // rounded-out view rectangle on each side.
                                    refreshRect.inset(-10, -10);
                                    pdfViewCtrl.refresh(activePage, refreshRect);
                                } catch (PDFException e) {
                                    e.printStackTrace();
                                }
                                drawing = false;
                                activePage = -1;

                                lastPoint.set(0, 0);
                                // Without continuous mode, the tool hands control back after each
                                // shape by clearing the current tool handler.
                                if (!continuous) {
                                    ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).setCurrentToolHandler(null);
                                }
                            }
                        }
                    }
                });
                pdfViewCtrl.addTask(task);
            } catch (PDFException e) {
                e.printStackTrace();
            }
        }
    }

    // Bounds of the drawn circle in PDF coordinates, widened by half the stroke
    private RectF getPdfRect(int pageIndex) {
        RectF rectF = new RectF();

        // The box is widened in view space before conversion. For example, bounds 100–200 with a
        // 10 px stroke become 95–205, so the whole stroke lies inside the annotation rectangle.
        scratchPdfRect.set(boundsRect);
        scratchPdfRect.inset(-toPageLength(pageIndex, strokeWidth) / 2,
                -toPageLength(pageIndex, strokeWidth) / 2);
        pdfViewCtrl.convertPageViewRectToPdfRect(scratchPdfRect, scratchPdfRect, pageIndex);

        // Copied into a new RectF because scratchPdfRect is overwritten on the next call.
        rectF.left = scratchPdfRect.left;
        rectF.right = scratchPdfRect.right;
        rectF.top = scratchPdfRect.top;
        rectF.bottom = scratchPdfRect.bottom;

        return rectF;
    }

    /**
     * Orders the corners whatever the drag direction. For example, (30, 40) and (10, 20) give left
     * 10, top 20, right 30, bottom 40.
     */
    private void setBounds(float x1, float y1, float x2, float y2) {
        float left = Math.min(x1, x2);
        float top = Math.min(y1, y2);
        float right = Math.max(x1, x2);
        float bottom = Math.max(y1, y2);

        boundsRect.left = left;
        boundsRect.top = top;
        boundsRect.right = right;
        boundsRect.bottom = bottom;

    }

    private void initToolBar() {
        // Clears the toolset bar before this tool's four items are added.
        uiManager.getMainFrame().getToolSetBar().removeAllItems();

        moreButton = new BaseItemImpl(context) {
            @Override
            public void onItemLayout(int l, int t, int r, int b) {
                // Keeps the popup anchored to the button while the bar lays out, but only when this
                // tool is the current tool handler.
                if (CircleTool.this == uiManager.getCurrentToolHandler()) {
                    if (uiManager.getMainFrame().getMoreToolsBar().isShowing()) {
                        Rect rect = new Rect();
                        moreButton.getContentView().getGlobalVisibleRect(rect);
                        uiManager.getMainFrame().getMoreToolsBar().update(new RectF(rect));
                    }
                }
            }
        };
        moreButton.setTag(ToolTags.TAG_MORE);
        moreButton.setImageResource(R.drawable.mt_more_selector);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Rect rect = new Rect();
                moreButton.getContentView().getGlobalVisibleRect(rect);
                uiManager.getMainFrame().getMoreToolsBar().show(new RectF(rect), true);
            }
        });

        // The OK button switches the manager's state and clears the current tool handler, which
        // ends this tool.
        okButton = new BaseItemImpl(context);
        okButton.setTag(ToolTags.TAG_OK);
        okButton.setImageResource(R.drawable.rd_annot_create_ok_selector);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                uiManager.changeState(4);
                uiManager.setCurrentToolHandler(null);
            }
        });

        // Anchors the property bar to this item during layout, the same way the more button
        // anchors its popup.
        circleItem = new PropertyCircleItemImp(context) {
            @Override
            public void onItemLayout(int l, int t, int r, int b) {
                if (CircleTool.this == uiManager.getCurrentToolHandler()) {
                    if (propertyBar.isShowing()) {
                        Rect rect = new Rect();
                        circleItem.getContentView().getGlobalVisibleRect(rect);
                        propertyBar.update(new RectF(rect));
                    }
                }
            }
        };
        circleItem.setTag(ToolTags.TAG_PROPERTY);
        circleItem.setCentreCircleColor(strokeColor);
        // A single Rect is reused by every click on the property item.
        final Rect rect = new Rect();
        circleItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                propertyBar.setArrowVisible(true);
                circleItem.getContentView().getGlobalVisibleRect(rect);
                propertyBar.show(new RectF(rect), true);
            }
        });

        continueButton = new BaseItemImpl(context);
        continueButton.setTag(ToolTags.TAG_CONTINUE);
        // Continuous mode is switched off each time the toolbar is built, which happens on every
        // activation.
        continuous = false;
        continueButton.setImageResource(R.drawable.rd_annot_create_continuously_false_selector);
        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks are ignored while isFastDoubleClick() returns true.
                if (com.zaltero.uiextensions60.utils.AppUtil.isFastDoubleClick()) {
                    return;
                }
                // Toggle continuous creation
                if (continuous) {
                    continuous = false;
                    continueButton
                            .setImageResource(R.drawable.rd_annot_create_continuously_false_selector);
                } else {
                    continuous = true;
                    continueButton
                            .setImageResource(R.drawable.rd_annot_create_continuously_true_selector);
                }
                // The choice is also stored on the shared AppAnnotUtil instance.
                com.zaltero.uiextensions60.utils.AppAnnotUtil.getInstance(context).setContinuousCreate(continuous);
            }
        });

        // Items are added in this order, all centered: more, property, OK, continue.
        uiManager.getMainFrame().getToolSetBar().addView(moreButton, BaseBar.TB_Position.Position_CENTER);
        uiManager.getMainFrame().getToolSetBar().addView(circleItem, BaseBar.TB_Position.Position_CENTER);
        uiManager.getMainFrame().getToolSetBar().addView(okButton, BaseBar.TB_Position.Position_CENTER);
        uiManager.getMainFrame().getToolSetBar().addView(continueButton, BaseBar.TB_Position.Position_CENTER);

    }

    @Override
    public void onActivate() {
        // Drops any page left over from an earlier session.
        activePage = -1;
        // Reset to the dp value before converting, so repeated activations do not scale an
        // already-converted number.
        dotSpacing = 5f;
        dotSpacing = AppDisplay.getInstance(context).dp2px(dotSpacing);

        applyProperties();

        initToolBar();

    }

    @Override
    public void onDeactivate() {

    }

    @Override
    public void onDraw(int pageIndex, Canvas canvas) {
        if (startPoint == null || endPoint == null) {
            return;
        }

        // Only the page that owns the shape gets the preview. drawArc over 0–360 without the
        // centre strokes an oval that fills boundsRect.
        if (activePage == pageIndex) {
            canvas.save();
            updateStrokePaint(pageIndex);
            canvas.drawArc(boundsRect, 0, 360, false, strokePaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(int pageIndex, MotionEvent motionEvent) {

        PointF displayPoint = new PointF(motionEvent.getX(), motionEvent.getY());
        PointF aPagePoint = new PointF();
        // Touch coordinates are converted to this page's view coordinates before any use.
        pdfViewCtrl.convertDisplayViewPtToPageViewPt(displayPoint, aPagePoint, pageIndex);
        float aPageX = aPagePoint.x;
        float aPageY = aPagePoint.y;

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press starts a shape when idle, or restarts it on the page already in use. The
                // event is consumed either way.
                if ((!drawing && activePage == -1) || activePage == pageIndex) {
                    drawing = true;
                    startPoint.x = aPageX;
                    startPoint.y = aPageY;

                    endPoint.x = aPageX;
                    endPoint.y = aPageY;

                    lastPoint.set(aPageX, aPageY);
                    // A fresh gesture, so no earlier redraw area carries over.
                    dirtyRect.setEmpty();

                    if (activePage == -1) {
                        activePage = pageIndex;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves without an accepted press, or on another page, are consumed but ignored.
                if (!drawing || activePage != pageIndex) {
                    return true;
                }
                if (lastPoint.equals(aPageX, aPageY)) {
                    return true;
                }

                endPoint.x = aPageX;
                endPoint.y = aPageY;

                // Distance the end point is kept from the page edges. For example, a 4 px stroke,
                // minInset 2 and dotSpacing 10 px give 2 + 2 + 20 + 2 = 26 px.
                float inset = toPageLength(pageIndex, strokeWidth) / 2 + minInset + dotSpacing * 2
                        + 2;

                // Keep the end point inside the page, moving it along the drag line
                float k = (endPoint.y - startPoint.y) / (endPoint.x - startPoint.x);
                // The drag line is y = k·x + baseAxis. For example, start (100, 100), end (50, 0)
                // and inset 20 give k = 2 and baseAxis = −100, so y clamps to 20 and x becomes 60.
                // A vertical drag makes k infinite, and the x guards below then skip the
                // recomputation.
                float baseAxis = startPoint.y - k * startPoint.x;

                // The top and bottom clamps slide the point along the drag line. A horizontal drag
                // (k = 0) skips them.
                if (endPoint.y <= inset && k != 0) {
                    endPoint.y = inset;
                    if (endPoint.x != startPoint.x) endPoint.x = (endPoint.y - baseAxis) / k;
                } else if (endPoint.y >= pdfViewCtrl.getPageViewHeight(pageIndex) - inset
                        && k != 0) {
                    endPoint.y = pdfViewCtrl.getPageViewHeight(pageIndex) - inset;
                    if (endPoint.x != startPoint.x) endPoint.x = (endPoint.y - baseAxis) / k;
                }

                // The left and right clamps move only x, so they can take the point off the drag
                // line.
                if (endPoint.x <= inset) {
                    endPoint.x = inset;
                } else if (endPoint.x >= pdfViewCtrl.getPageViewWidth(pageIndex) - inset) {
                    endPoint.x = pdfViewCtrl.getPageViewWidth(pageIndex) - inset;
                }

                setBounds(startPoint.x, startPoint.y, endPoint.x, endPoint.y);

                tempRect.set((int) boundsRect.left, (int) boundsRect.top, (int) boundsRect.right,
                        (int) boundsRect.bottom);

                // Grown on each side by twelve times the PDF-unit stroke width plus margin. For
                // example, width 5 with a 10 px margin adds 70 px.
                tempRect.inset((int) (-strokeWidth * 12 - margin),
                        (int) (-strokeWidth * 12 - margin));

                // Include the previous area so the old outline gets redrawn too
                if (!dirtyRect.isEmpty()) {
                    tempRect.union(dirtyRect);
                }
                dirtyRect.set(tempRect);
                RectF displayRect = com.zaltero.uiextensions60.utils.AppUtil.toRectF(tempRect);

                // The area is converted from page-view to display-view coordinates before being
                // passed to pdfViewCtrl.invalidate.
                pdfViewCtrl.convertPageViewRectToDisplayViewRect(displayRect, displayRect,
                        pageIndex);
                pdfViewCtrl.invalidate(com.zaltero.uiextensions60.utils.AppUtil.toRect(displayRect));
                // Stores the raw touch, not the clamped end. A finger held still beyond the edge
                // therefore triggers no further redraws.
                lastPoint.set(aPageX, aPageY);

                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (!drawing || activePage != pageIndex) {
                    return true;
                }

                // A release with the end still equal to the start is discarded instead of creating
                // an empty annotation. Any other release commits the circle.
                if (!startPoint.equals(endPoint.x, endPoint.y)) {
                    commitCircle();
                } else {
                    startPoint.set(0, 0);
                    endPoint.set(0, 0);
                    boundsRect.setEmpty();
                    lastPoint.set(0, 0);

                    drawing = false;
                    activePage = -1;

                    lastPoint.set(0, 0);
                    // As after a successful add, the tool gives up control unless continuous mode
                    // is on.
                    if (!continuous) {
                        ((com.zaltero.uiextensions60.UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).setCurrentToolHandler(null);
                    }

                }
                return true;
        }

        return true;
    }

    @Override
    public boolean onLongPress(int pageIndex, MotionEvent motionEvent) {
        // Returns false, so long presses are not handled by this tool.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(int pageIndex, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public String getType() {
        return "Circle Tool";
    }

    protected void setStrokeColor(int color) {
        this.strokeColor = color;
        setCentreColor(color);
    }

    protected void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    protected void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    protected void addMoreToolsItem() {
        // A zero value counts as unset. The defaults are the first palette color, opacity 100 and
        // width 5.
        if (strokeColor == 0) {
            strokeColor = PropertyBar.COLORS[0];
        }
        if (opacity == 0) {
            opacity = 100;
        }
        if (0 == strokeWidth) {
            strokeWidth = 5;
        }
        // Registered with type 6. Choosing that entry in the more-tools bar makes this tool the
        // current handler and switches the manager to state 6.
        uiManager.getMainFrame().getMoreToolsBar().registerListener(new MoreToolsBar.MoreToolsListener() {
            @Override
            public void onMTClick(int type) {
                uiManager.setCurrentToolHandler(CircleTool.this);
                uiManager.changeState(6);
            }

            @Override
            public int getType() {
                return 6;
            }
        });
    }

    /**
     * Later applyProperties calls then give the property bar a null listener.
     */
    protected void clearPropertyListener() {
        propertyListener = null;
    }
}
