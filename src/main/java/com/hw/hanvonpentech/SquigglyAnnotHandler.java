/*
 * Handles squiggly-underline annotations in a PDF view: hit testing, the selection box, the quick
 * menu and property bar, and color, opacity and delete edits. Selecting an annotation snapshots
 * its color and opacity, rebuilds the menu items and shows the menu over it. setAnnotColor and
 * setAnnotOpacity then change the annotation live and set annotModified. Deselecting either
 * commits those changes through modifyAnnot, which queues a modify task and an undo item, or
 * restores the snapshot. setQuickMenu and setPropertyBar must be called before any selection,
 * because onAnnotSelected uses both without a null check.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.Constants;
import com.zaltero.sdk.common.DateTime;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Squiggly;
import com.zaltero.uiextensions60.annots.AnnotHandler;
import com.zaltero.uiextensions60.annots.AnnotProperties;
import com.zaltero.uiextensions60.annots.common.UIAnnotReply;
import com.zaltero.uiextensions60.annots.common.EditAnnotTask;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.propertybar.QuickMenu;
import com.zaltero.uiextensions60.UIExtensionsManager;
import com.zaltero.uiextensions60.utils.AppAnnotUtil;
import com.zaltero.uiextensions60.utils.Event;

import java.util.ArrayList;

class SquigglyAnnotHandler implements AnnotHandler{
    /**
     * Color and opacity captured in onAnnotSelected or updateAnnot; opacity is on a 0–255 scale,
     * and both become the original values recorded in a modify action.
     */
    private int originalColor;
    private int originalOpacity;
    /**
     * annotColor and newColor both hold the color last requested through setAnnotColor or
     * setAnnotOpacity, with the alpha byte cleared; newOpacity holds the matching 0–255 opacity.
     */
    private int annotColor;
    private int newColor;
    private int newOpacity;
    /**
     * Padding passed to roundOutAndInset whenever the selection box is drawn or its area
     * repainted.
     */
    private int strokePadding;
    /**
     * Content captured in updateAnnot before the new content is set; it is recorded as the
     * original content in the modify action.
     */
    private String originalContent;
    /**
     * True from the moment the style menu item is chosen until deselection; while set,
     * drawSelection also moves the property bar.
     */
    private boolean propertyMode;

    private PDFViewCtrl pdfViewCtrl;

    /**
     * Annotation whose selection box onDraw paints; set in onAnnotSelected and cleared in
     * onAnnotDeselected.
     */
    private Annot selectedAnnot;
    private PropertyBar pb;
    private PropertyBar.PropertyBarListener pbListener;
    private AnnotDrawer annotDrawer;
    private AppAnnotUtil utils;
    /**
     * Set only when a color or opacity change is applied live; onAnnotDeselected reads it to
     * decide between commit and rollback, then resets it.
     */
    private boolean annotModified;
    /**
     * Scratch palette for the property bar, sized to DEFAULT_COLORS and refilled each time the
     * style item is chosen.
     */
    private int[] colorsBuffer = new int[PropertyBar.DEFAULT_COLORS.length];

    /**
     * Stroke paint for the selection box; every setColor call on it ORs in 0xff000000, so the box
     * is always fully opaque whatever the annotation's opacity.
     */
    private Paint paint;
    /**
     * Reused by drawSelection to hold the annotation's page-view rectangle.
     */
    private RectF bboxRect;
    private Context context;
    private QuickMenu quickMenu;
    /**
     * Menu item codes, cleared and rebuilt by buildMenuItems on every selection.
     */
    private ArrayList<Integer> itemsList;

    public SquigglyAnnotHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        this.context = context;
        this.pdfViewCtrl = pdfViewCtrl;
        utils = AppAnnotUtil.getInstance(context);
        strokePadding = AppAnnotUtil.getAnnotBBoxSpace();

        // The selection box is stroked, not filled, with its width and path effect taken from
        // AppAnnotUtil.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(utils.getAnnotBBoxStrokeWidth());
        paint.setPathEffect(AppAnnotUtil.getAnnotBBoxPathEffect());
        bboxRect = new RectF();

        itemsList = new ArrayList<>();
    }

    @Override
    public int getType() {
        return Annot.e_Squiggly;
    }

    @Override
    public boolean annotCanAnswer(Annot annot) {
        // Accepts any annotation passed in, with no type check.
        return true;
    }

    @Override
    public RectF getAnnotBBox(Annot annot) {
        // Returns the annotation rectangle in PDF coordinates as an Android RectF, or null when
        // the SDK throws.
        try {
            com.zaltero.sdk.common.fxcrt.RectF r = annot.getRect();
            return new RectF(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isHitAnnot(Annot annot, PointF point) {
        // point must be in PDF coordinates, the same space as getAnnotBBox; onSingleTapConfirmed
        // converts the touch with getPdfPoint before calling this.
        RectF rect = getAnnotBBox(annot);
        return rect.contains(point.x, point.y);
    }

    @Override
    public void onAnnotSelected(final Annot annot, boolean reRender) {
        try {
            originalColor = annot.getBorderColor();
            // The SDK stores opacity as 0–1; it is scaled by 255 and truncated, so 0.5 becomes
            // 127.
            originalOpacity = (int) (((Squiggly) annot).getOpacity() * 255);
            paint.setColor(originalColor | 0xff000000);

            pb.setArrowVisible(false);

            // Menu items are rebuilt from the current document permissions before every show.
            buildMenuItems();
            quickMenu.setMenuItems(itemsList);
            quickMenu.setListener(new QuickMenu.QuickMenuListener() {
                @Override
                public void onAMClick(int btType) {
                    try {
                        if (btType == 1) { // copy text
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(annot.getContent());
                            AppAnnotUtil.showCopiedToast(context);
                            ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
                        } else if (btType == 2) { // delete
                            removeAnnot(annot, true, null);
                        } else if (btType == 6) { // style properties
                            quickMenu.dismiss();
                            propertyMode = true;
                            // Restarts from DEFAULT_COLORS each time, then writes
                            // getDefaultColor() into the first slot.
                            System.arraycopy(PropertyBar.DEFAULT_COLORS, 0, colorsBuffer, 0, colorsBuffer.length);
                            colorsBuffer[0] = getDefaultColor();
                            pb.setColors(colorsBuffer);
                            pb.setProperty(1L, annot.getBorderColor());
                            // Here the 0–1 opacity is rounded rather than truncated before the
                            // percent conversion: 0.5 gives 127.5 + 0.5, which becomes 128.
                            pb.setProperty(2L, com.zaltero.uiextensions60.utils.AppDmUtil.opacity255To100((int) (((Squiggly) annot).getOpacity() * 255 + 0.5f)));
                            pb.reset(3L);
                            com.zaltero.sdk.common.fxcrt.RectF rectF = annot.getRect();
                            RectF viewRect = new RectF(rectF.getLeft(), rectF.getTop(), rectF.getRight(), rectF.getBottom());
                            int pageIndex = annot.getPage().getIndex();
                            // The rect goes from PDF to page view to display view only when the
                            // page is visible; otherwise the bar is shown at the unconverted PDF
                            // rect.
                            if (pdfViewCtrl.isPageVisible(pageIndex)) {
                                pdfViewCtrl.convertPdfRectToPageViewRect(viewRect, viewRect, pageIndex);
                                pdfViewCtrl.convertPageViewRectToDisplayViewRect(viewRect, viewRect, pageIndex);
                            }
                            pb.show(viewRect, false);
                            pb.setListener(pbListener);
                        } else if (btType == 3) {
                            ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
                            UIAnnotReply.showComments(pdfViewCtrl, ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getContentView(), annot);
                        } else if (btType == 4) {
                            ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
                            UIAnnotReply.replyToAnnot(pdfViewCtrl, ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getContentView(), annot);
                        }
                    } catch (PDFException e) {
                        e.printStackTrace();
                    }
                }
            });

            // The quick menu is anchored to the annotation rectangle.
            com.zaltero.sdk.common.fxcrt.RectF annotBBox = annot.getRect();
            RectF menuRect = new RectF(annotBBox.getLeft(), annotBBox.getTop(), annotBBox.getRight(), annotBBox.getBottom());

            int pageIndex = annot.getPage().getIndex();
            if (pdfViewCtrl.isPageVisible(pageIndex)) {
                pdfViewCtrl.convertPdfRectToPageViewRect(menuRect, menuRect, pageIndex);
                // The refresh rect is taken while menuRect is still in page-view coordinates,
                // which refresh expects; only afterwards is menuRect turned into display space for
                // the menu.
                Rect menuRectR = PdfGeometry.roundOutAndInset(menuRect, 0);
                pdfViewCtrl.convertPageViewRectToDisplayViewRect(menuRect, menuRect, pageIndex);
                pdfViewCtrl.refresh(pageIndex, menuRectR);
                // On a visible page, selectedAnnot is set only when annot equals
                // getDocumentManager().getCurrentAnnot(). On a hidden page it is set unconditionally.
                if (annot == ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot()) {
                    selectedAnnot = annot;
                }
            } else {
                selectedAnnot = annot;
            }
            // Shown even when the page is not visible, in which case menuRect was never converted.
            quickMenu.show(menuRect);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnnotDeselected(Annot annot, boolean reRender) {
        quickMenu.dismiss();
        try {
            if (propertyMode) {
                propertyMode = false;
            }
            // With reRender, live changes are committed as a modify task with an undo item, but
            // only when color or opacity differ from the snapshot taken at selection.
            if (annotModified && reRender) {
                if (originalColor != annotColor || originalOpacity != newOpacity) {
                    modifyAnnot(annot, newColor, newOpacity, null, true, null);
                }
            } else if (annotModified) {
                annot.setBorderColor(originalColor);
                ((Squiggly) annot).setOpacity(originalOpacity / 255f);
                annot.resetAppearanceStream();
            }
            annotModified = false;
            // With reRender, selectedAnnot is cleared only after the annotation area is repainted
            // on a visible page; without reRender it is cleared at once.
            if (reRender) {
                int pageIndex = annot.getPage().getIndex();
                if (pdfViewCtrl.isPageVisible(pageIndex)) {
                    com.zaltero.sdk.common.fxcrt.RectF r = annot.getRect();
                    RectF rectF = new RectF(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
                    pdfViewCtrl.convertPdfRectToPageViewRect(rectF, rectF, pageIndex);
                    Rect rect = PdfGeometry.roundOutAndInset(rectF, 0);
                    pdfViewCtrl.refresh(pageIndex, rect);
                    selectedAnnot = null;
                }
            } else {
                selectedAnnot = null;
            }
        } catch (PDFException e) {
            // Out-of-memory errors trigger the view's recovery; other PDF errors are dropped
            // silently.
            if (e.getLastError() == Constants.e_ErrOutOfMemory) {
                pdfViewCtrl.recoverForOOM();
            }
        }
    }

    @Override
    public void onDraw(int pageIndex, Canvas canvas) {
        Annot annot = ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot();

        // Draws only when the annotation returned by getCurrentAnnot() is a Squiggly, its page is visible, and
        // it lies on the page being drawn.
        if (annot == null || annot instanceof Squiggly == false) {
            return;
        }
        if (!pdfViewCtrl.isPageVisible(pageIndex)) {
            return;
        }
        try {
            if (pageIndex != annot.getPage().getIndex()) {
                return;
            }
            // The box is drawn only for the annotation this handler marked as selected, after
            // converting its rect to page view and applying strokePadding.
            if (AppAnnotUtil.isSameAnnot(selectedAnnot, annot)) {
                RectF cvRect = new RectF();
                RectF annotRect = com.zaltero.uiextensions60.utils.AppUtil.toRectF(annot.getRect());
                pdfViewCtrl.convertPdfRectToPageViewRect(annotRect, cvRect, pageIndex);
                Rect re = PdfGeometry.roundOutAndInset(cvRect, strokePadding);
                canvas.save();
                canvas.drawRect(re, paint);
                canvas.restore();
            }
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(int pageIndex, MotionEvent e, Annot annot) {
        // Touch and long-press events are never consumed here.
        return false;
    }

    @Override
    public boolean onLongPress(int pageIndex, MotionEvent e, Annot annot) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(int pageIndex, MotionEvent e, Annot annot) {
        // Always returns true, even after an exception. A tap inside the current annotation keeps
        // it. A tap elsewhere on it calls setCurrentAnnot(null). A tap on another annotation calls setCurrentAnnot(annot).
        try {
            // The tap is converted to PDF coordinates so it can be compared by isHitAnnot.
            PointF point = AppAnnotUtil.getPdfPoint(pdfViewCtrl, pageIndex, e);
            if (annot == ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot()) {
                if (pageIndex == annot.getPage().getIndex() && isHitAnnot(annot, point)) {
                    return true;
                } else {
                    ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
                }
            } else {
                ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(annot);
            }
        } catch (PDFException e1) {
            e1.printStackTrace();
        }
        return true;
    }

    public PropertyBar getPropertyBar() {
        return pb;
    }

    public void setQuickMenu(QuickMenu quickMenu) {
        this.quickMenu = quickMenu;
    }

    public void setPropertyBar(PropertyBar pb) {
        this.pb = pb;
    }

    /**
     * This listener is attached to the property bar when the style menu item is chosen.
     */
    void setPropertyListener(PropertyBar.PropertyBarListener listener) {
        pbListener = listener;
    }

    protected void clearPropertyListener() {
        pbListener = null;
    }

    @Override
    public void updateAnnot(Annot annot, AnnotProperties properties, boolean reRender, Event.Callback callBack) {
        // Null properties are ignored and the callback is never called.
        if (properties == null) {
            return;
        }

        try {
            // The snapshot is taken before any change, so the modify action records the pre-update
            // color, opacity and content.
            originalColor = annot.getBorderColor();
            originalOpacity = (int) (((Squiggly) annot).getOpacity() * 255);
            originalContent = annot.getContent();

            if (properties.getContents() != null) {
                annot.setContent(properties.getContents());
            } else {
                annot.setContent(null);
            }

            // The selection paint follows the new color only for the annotation currently selected
            // by this handler.
            if (selectedAnnot == annot) {
                paint.setColor(properties.getColor() | 0xff000000);
            }
            modifyAnnot(annot, properties.getColor(), properties.getOpacity(), properties.getModifiedDate(), reRender, callBack);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void applyDrawerProperties(final int pageIndex, final AnnotProperties properties, boolean reRender, Event.Callback callback) {
        // Does nothing until setAnnotDrawer has supplied a drawer.
        if (annotDrawer == null) {
            return;
        }

        // ReplyAnnot properties only redraw their bbox; anything else is cast to StyledAnnot,
        // which throws ClassCastException for other types.
        if (properties instanceof ReplyAnnot) {
            annotDrawer.redraw(pageIndex, reRender, null, properties.getBBox(), null, callback);
        } else {
            final StyledAnnot styledAnnot = (StyledAnnot) StyledAnnot.class.cast(properties);
            final AnnotDrawer.DrawState drawState = annotDrawer.drawState;
            // The draw state is reset first so no earlier values remain, then marked customized
            // with the styled color and opacity; applyState must run before commit.
            drawState.reset();
            drawState.customized = true;
            drawState.color = styledAnnot.getProperties().getColor();
            drawState.opacity = styledAnnot.getProperties().getOpacity();
            annotDrawer.setUseStyle(true);

            annotDrawer.applyState(pageIndex, drawState);
            annotDrawer.commit(pageIndex, drawState, callback);
        }
    }

    @Override
    public void deleteAnnot(Annot annot, boolean reRender, Event.Callback callBack) {
        removeAnnot(annot, reRender, callBack);
    }

    public QuickMenu getQuickMenu() {
        return quickMenu;
    }

    public int getDefaultColor() {
        // Same value as the first entry of the built-in palette.
        return PropertyBar.DEFAULT_COLORS[0];
    }

    public void setAnnotColor(int color) {
        Annot annot = ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot();

        if (annot == null) {
            return;
        }

        // The alpha byte is dropped: 0xFF3366CC becomes 0x3366CC.
        color = color & 0x00ffffff;

        try {
            newColor = color;
            // Opacity is left as it is, only rescaled to 0–255 with truncation.
            newOpacity = (int) (((Squiggly) annot).getOpacity() * 255);
            annotColor = newColor;

            // Applied only on a real change: annotModified is set so deselection commits or
            // reverts it, the appearance is rebuilt and the annotation area repainted.
            if (annot.getBorderColor() != annotColor) {
                annotModified = true;
                annot.setBorderColor(annotColor);
                ((Squiggly) annot).setOpacity(newOpacity / 255f);
                annot.resetAppearanceStream();
                paint.setColor(annotColor | 0xff000000);
                refreshAnnotRect(annot);
            }
        } catch (PDFException e) {
            if (e.getLastError() == Constants.e_ErrOutOfMemory) {
                pdfViewCtrl.recoverForOOM();
            }
        }
    }

    /**
     * opacity is on the 0–255 scale; the current color is kept with its alpha byte cleared.
     */
    public void setAnnotOpacity(int opacity) {
        final Annot annot = ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot();

        if (annot == null) {
            return;
        }

        try {
            newColor = annot.getBorderColor() & 0x00ffffff;
            newOpacity = opacity;
            annotColor = newColor;

            // Compared with the truncated current value: at opacity 0.5, passing 127 changes
            // nothing while 128 applies.
            if ((int) (((Squiggly) annot).getOpacity() * 255) != newOpacity) {
                annotModified = true;
                annot.setBorderColor(annotColor);
                ((Squiggly) annot).setOpacity(newOpacity / 255f);
                annot.resetAppearanceStream();
                paint.setColor(annotColor | 0xff000000);
                refreshAnnotRect(annot);
            }
        } catch (PDFException e) {
            if (e.getLastError() == Constants.e_ErrOutOfMemory) {
                pdfViewCtrl.recoverForOOM();
            }
        }
    }

    /**
     * Moves the quick menu, and the property bar while in property mode, to the current
     * annotation's display rectangle each time it is called.
     */
    public void drawSelection(Canvas canvas) {
        Annot annot = ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot();

        if (annot == null) {
            return;
        } else if (annot instanceof Squiggly == false) {
            return;
        }

        // Skips drawing unless getCurrentAnnotHandler() yields this handler.
        if (((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getCurrentAnnotHandler() != this) {
            return;
        }

        try {
            int pageIndex = annot.getPage().getIndex();
            // Nothing is moved while the annotation's page is not visible.
            if (pdfViewCtrl.isPageVisible(pageIndex)) {
                com.zaltero.sdk.common.fxcrt.RectF r = annot.getRect();

                RectF rv = new RectF(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
                pdfViewCtrl.convertPdfRectToPageViewRect(rv, bboxRect, pageIndex);

                RectF menuRect = new RectF();
                pdfViewCtrl.convertPageViewRectToDisplayViewRect(bboxRect, menuRect, pageIndex);
                if (propertyMode) {
                    pb.update(menuRect);
                }
                quickMenu.update(menuRect);
            }
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    public boolean onBackKey(int keyCode, KeyEvent event) {
        // Back is consumed only when getAnnotHandlerByType(...) yields this handler for e_Squiggly. Otherwise false
        // lets the key propagate.
        if (((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getAnnotHandlerByType(Annot.e_Squiggly) == this) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
                return true;
            }
        }
        return false;
    }

    private void removeAnnot(final Annot annot, final boolean reRender, final Event.Callback callback) {
        // Clears the current annotation first when it is the one being deleted.
        if (annot == ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().getCurrentAnnot()) {
            ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().setCurrentAnnot(null);
        }
        try {
            // Rectangle, page and index are captured now because the callback runs only after the
            // delete task finishes.
            com.zaltero.sdk.common.fxcrt.RectF r = annot.getRect();
            final RectF rectF = new RectF(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
            final PDFPage page = annot.getPage();
            final int pageIndex = page.getIndex();
            final RectF pvRect = new RectF();

            ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotWillDelete(page, annot);
            final SquigglyAction action = new SquigglyAction(pdfViewCtrl);
            action.setAnnot(annot);
            action.pageIndex = pageIndex;
            // Quad points are stored in the action that becomes the undo item.
            action.points = ((Squiggly) annot).getQuadPoints();

            // 3: delete task
            AnnotTask task = new AnnotTask(3, action, ((Squiggly) annot), pdfViewCtrl);
            EditAnnotTask event = new EditAnnotTask(task, new Event.Callback() {
                @Override
                public void a(final Event result, boolean success) {
                    // On success onAnnotDeleted is called, the action goes to addUndoItem only when reRender
                    // is set, and the old area is repainted. The caller's callback runs on both
                    // success and failure.
                    if (success) {
                        ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotDeleted(page, annot);
                        if (reRender) {
                            ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().addUndoItem(action);
                        }

                        if (pdfViewCtrl.isPageVisible(pageIndex)) {
                            pdfViewCtrl.convertPdfRectToPageViewRect(rectF, pvRect, pageIndex);
                            pdfViewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(pvRect));
                        }
                    }
                    if (callback != null) {
                        callback.a(result, success);
                    }
                }
            });

            // The delete itself runs as a queued task; all result handling happens in the callback
            // above.
            pdfViewCtrl.addTask(event);
        } catch (PDFException e) {
            if (e.getLastError() == Constants.e_ErrOutOfMemory) {
                pdfViewCtrl.recoverForOOM();
            }
        }
    }

    private void modifyAnnot(final Annot annot, final int color, final int opacity, DateTime dateTime, final boolean reRender, final Event.Callback callback) {
        try {
            final PDFPage page = annot.getPage();
            // Without a page nothing happens and the callback is never called.
            if (page == null) {
                return;
            }
            // Without a date, the current one from currentDateToDocumentDate() is used. In both cases color and opacity
            // come from the arguments.
            if (dateTime == null) {
                dateTime = com.zaltero.uiextensions60.utils.AppDmUtil.currentDateToDocumentDate();
            }
            // New values are set on the annotation right away, before the task is queued.
            annot.setBorderColor(color);
            ((Squiggly) annot).setOpacity(opacity / 255f);
            final int pageIndex = page.getIndex();
            final ModifyAnnotTask action = new ModifyAnnotTask(pdfViewCtrl);
            action.setAnnot(annot);
            action.pageIndex = pageIndex;
            action.color = color;
            action.opacity = opacity / 255f;
            action.modifiedDate = dateTime;
            action.newColor = color;
            action.newOpacity = opacity / 255f;
            action.annotContent = annot.getContent();
            // Original values are those snapshotted by onAnnotSelected or updateAnnot; the action
            // carries both these and the new values.
            action.originalColor = originalColor;
            action.originalOpacity = originalOpacity / 255f;
            action.originalContent = originalContent;
            action.paint = paint;

            // 2: modify task
            AnnotTask task = new AnnotTask(2, action, ((Squiggly) annot), pdfViewCtrl);
            EditAnnotTask event = new EditAnnotTask(task, new Event.Callback() {
                @Override
                public void a(Event result, boolean success) {
                    if (success) {
                        ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().onAnnotModified(page, annot);
                        // With reRender the action becomes an undo item; without it, only the
                        // annotation area is repainted.
                        if (reRender) {
                            ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().addUndoItem(action);
                        } else {
                            try {
                                if (pdfViewCtrl.isPageVisible(pageIndex)) {
                                    com.zaltero.sdk.common.fxcrt.RectF r = annot.getRect();
                                    RectF rectF = new RectF(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
                                    pdfViewCtrl.convertPdfRectToPageViewRect(rectF, rectF, pageIndex);
                                    pdfViewCtrl.refresh(pageIndex, com.zaltero.uiextensions60.utils.AppUtil.toRect(rectF));
                                }
                            } catch (PDFException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (callback != null) {
                        // The caller receives the task's result.
                        callback.a(result, success);
                    }
                }
            });
            pdfViewCtrl.addTask(event);
        } catch (PDFException e) {
            if (e.getLastError() == Constants.e_ErrOutOfMemory) {
                pdfViewCtrl.recoverForOOM();
            }
        }
    }

    private void refreshAnnotRect(Annot annot) {
        try {
            int pageIndex = annot.getPage().getIndex();
            if (!pdfViewCtrl.isPageVisible(pageIndex)) {
                return;
            }
            com.zaltero.sdk.common.fxcrt.RectF r = annot.getRect();
            RectF rectF = new RectF(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
            RectF pvRect = new RectF();
            pdfViewCtrl.convertPdfRectToPageViewRect(rectF, pvRect, pageIndex);
            Rect rect = PdfGeometry.roundOutAndInset(pvRect, strokePadding);
            // Grows the rect by one pixel on each side: (10,10,50,30) becomes (9,9,51,31).
            rect.inset(-1, -1);

            pdfViewCtrl.refresh(pageIndex, rect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAnnotDrawer(AnnotDrawer drawer) {
        annotDrawer = drawer;
    }

    public void buildMenuItems() {
        // Cleared first so repeated selections never add items twice.
        itemsList.clear();
        // Copy (1) is offered only when canCopy() is true. Without canAddAnnot(), the only other item is 3. With
        // canAddAnnot(), the items are style (6), 3, 4 and delete (2), in that order.
        if (((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().canCopy()) {
            itemsList.add(1); // copy text
        }

        if (!((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager().canAddAnnot()) {
            itemsList.add(3);
        } else {
            itemsList.add(6); // style properties
            itemsList.add(3);
            itemsList.add(4);
            itemsList.add(2); // delete
        }
    }
}
