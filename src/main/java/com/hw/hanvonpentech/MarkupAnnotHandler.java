/*
 * Annotation handler shared by the markup subclasses. Selection records the annotation with its
 * starting colour and opacity, shows the quick menu and draws a dashed box. modify changes the
 * selected annotation in place and marks it modified. Deselection either records the change as a
 * ModifyAnnotTask undo item or, without reRender, restores the starting values. Deletion and
 * Item's undo and redo go through AnnotTask and DocumentManager's notices. The subclass must set
 * menu and propertyBar before any selection or release, because they are used without null checks.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Line;
import com.zaltero.sdk.pdf.annots.Markup;
import com.zaltero.sdk.pdf.annots.TextMarkup;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.annots.AnnotHandler;
import com.zaltero.uiextensions60.annots.AnnotProperties;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.propertybar.QuickMenu;
import com.zaltero.uiextensions60.utils.AppAnnotUtil;
import com.zaltero.uiextensions60.utils.AppDmUtil;
import com.zaltero.uiextensions60.utils.AppUtil;
import com.zaltero.uiextensions60.utils.Event;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Selects, restyles and deletes the markup annotations of one type (the strikeout, highlight and
 * callout handlers): a selected one shows the quick menu (6 style, 2 delete); a colour or opacity
 * chosen is tried on it and kept, as one undo item, when it is let go.
 */
abstract class MarkupAnnotHandler implements AnnotHandler {
    /**
     * Package-visible so subclasses build their commands on the same view.
     */
    final PDFViewCtrl pdfViewCtrl;
    private final int type;
    /**
     * Set by a subclass; applyDrawerProperties reports false while it is null.
     */
    TextMarkupTool tool;
    QuickMenu menu;
    PropertyBar propertyBar;
    PropertyBar.PropertyBarListener listener;
    /**
     * The annotation stored by onAnnotSelected. modify acts only when it is also DocumentManager's
     * current annotation, and onDraw and draw do nothing while it is null.
     */
    private Annot selected;
    /**
     * Colour and opacity at selection time. Deselection restores them, or records them as the undo
     * item's original values.
     */
    private int originalColor;
    private float originalOpacity;
    /**
     * Set by modify and cleared on every deselection.
     */
    private boolean modified;
    /**
     * Draws the selection box: stroke only, dashed by the bbox path effect, in the annotation's
     * border colour made opaque.
     */
    private final Paint paint = new Paint();

    MarkupAnnotHandler(Context context, PDFViewCtrl pdfViewCtrl, int type) {
        this.pdfViewCtrl = pdfViewCtrl;
        this.type = type;
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(AppAnnotUtil.getAnnotBBoxPathEffect());
        paint.setStrokeWidth(AppAnnotUtil.getInstance(context).getAnnotBBoxStrokeWidth());
    }

    /** A markup annotation that a change added (or deleted); undo takes it away (puts it back). */
    static class Item extends QuadPointsAnnotationBase {
        private final int type;
        private final boolean deletion;
        PointF start, end;

        /**
         * deletion decides which direction is redo: an Item for a deletion redoes by removing and
         * undoes by adding back.
         */
        Item(PDFViewCtrl pdfViewCtrl, int type, boolean deletion) {
            this.pdfViewCtrl = pdfViewCtrl;
            this.type = type;
            this.deletion = deletion;
        }

        public boolean undo() {
            return deletion ? add() : remove();
        }

        public boolean redo() {
            return deletion ? remove() : add();
        }

        boolean add() {
            try {
                PDFPage page = pdfViewCtrl.getDoc().getPage(pageIndex);
                // Uses rect when it is set, otherwise bounds; both are inherited.
                Annot annot = page.addAnnot(type, AppUtil.toFxRectF(rect != null ? rect : bounds));
                // If the task reports false, add returns false and DocumentManager is not told of
                // the annotation.
                if (!new AnnotTask(1, this, annot, pdfViewCtrl).a()) return false;
                // A line gets its saved end points back; deleteAnnot sets start only for lines.
                if (start != null && annot instanceof Line) ((Line) annot).setPoints(start, end);
                DocumentManager.on(pdfViewCtrl).onAnnotAdded(page, annot);
                return true;
            } catch (PDFException e) {
                return false;
            }
        }

        boolean remove() {
            try {
                PDFPage page = pdfViewCtrl.getDoc().getPage(pageIndex);
                DocumentManager documentManager = DocumentManager.on(pdfViewCtrl);
                // Found again by its name, so the Item doesn't depend on holding the Annot object.
                Annot annot = documentManager.getAnnot(page, annotNM);
                // A missing annotation, or one of another type, leaves the document unchanged and
                // returns false.
                if (annot == null || annot.getType() != type) return false;
                // Clears the selection first, so the current annotation never points at a deleted
                // one.
                if (annot == documentManager.getCurrentAnnot()) documentManager.setCurrentAnnot(null);
                // The will-delete notice goes out before removal; onAnnotDeleted is sent only if
                // the task succeeds.
                documentManager.onAnnotWillDelete(page, annot);
                if (!new AnnotTask(3, this, annot, pdfViewCtrl).b()) return false;
                documentManager.onAnnotDeleted(page, annot);
                return true;
            } catch (PDFException e) {
                return false;
            }
        }
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean annotCanAnswer(Annot annot) {
        // Every annotation passed in is accepted; there is no per-annotation check.
        return true;
    }

    @Override
    public RectF getAnnotBBox(Annot annot) {
        try {
            // Returns the rect in PDF coordinates, or null if it can't be read; isHitAnnot treats
            // null as a miss.
            return AppUtil.toRectF(annot.getRect());
        } catch (PDFException e) {
            return null;
        }
    }

    @Override
    public boolean isHitAnnot(Annot annot, PointF point) {
        RectF rect = getAnnotBBox(annot);
        // In PDF space y grows upward, so top is the larger y and a hit needs bottom <= y <= top.
        // With left 10, right 50, bottom 100, top 120, the point (30, 110) hits and (30, 130)
        // misses.
        return rect != null && point.x >= rect.left && point.x <= rect.right && point.y <= rect.top && point.y >= rect.bottom;
    }

    /**
     * Converts PDF to page-view to display-view coordinates, where the quick menu and property bar
     * are placed; one RectF serves both steps.
     */
    private RectF displayRect(Annot annot) throws PDFException {
        int pageIndex = annot.getPage().getIndex();
        RectF rect = new RectF();
        pdfViewCtrl.convertPdfRectToPageViewRect(AppUtil.toRectF(annot.getRect()), rect, pageIndex);
        pdfViewCtrl.convertPageViewRectToDisplayViewRect(rect, rect, pageIndex);
        return rect;
    }

    @Override
    public void onAnnotSelected(final Annot annot, boolean reRender) {
        try {
            // selected is set first, so if reading the colour throws, onDraw still boxes the
            // annotation and modify still accepts it.
            selected = annot;
            originalColor = annot.getBorderColor();
            originalOpacity = ((Markup) annot).getOpacity();
            // The border colour is 0xRRGGBB; OR-ing in 0xff000000 makes it opaque for the box, so
            // 0x00ff00 becomes 0xff00ff00.
            paint.setColor(originalColor | 0xff000000);
            // Items 6 and 2 are the ones the listener below handles; any other id only closes the
            // menu.
            menu.setMenuItems(new ArrayList<>(Arrays.asList(6, 2)));
            menu.setListener(new QuickMenu.QuickMenuListener() {
                @Override
                public void onAMClick(int item) {
                    menu.dismiss();
                    if (item == 2) {
                        // reRender is true, so a successful deletion becomes an undo item; a
                        // subclass override of deleteAnnot is the one called.
                        deleteAnnot(annot, true, null);
                    } else if (item == 6) {
                        try {
                            propertyBar.setColors(PropertyBar.DEFAULT_COLORS);
                            // Property 1 gets the colour and property 2 the opacity as a percent,
                            // so opacity 0.5 shows as 50.
                            propertyBar.setProperty(1L, annot.getBorderColor());
                            propertyBar.setProperty(2L, Math.round(((Markup) annot).getOpacity() * 100));
                            propertyBar.setListener(listener);
                            propertyBar.show(displayRect(annot), false);
                        } catch (PDFException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Opened beside the annotation in display coordinates; draw keeps it there as the view
            // moves.
            menu.show(displayRect(annot));
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnnotDeselected(Annot annot, boolean reRender) {
        menu.dismiss();
        propertyBar.dismiss();
        try {
            // The annotation already carries the tried values, so they become the task's new
            // values and those saved at selection its originals.
            if (modified && reRender) {
                ModifyAnnotTask change = newChange();
                change.setAnnot(annot);
                change.newColor = annot.getBorderColor();
                change.newOpacity = ((Markup) annot).getOpacity();
                change.annotContent = annot.getContent();
                change.originalColor = originalColor;
                change.originalOpacity = originalOpacity;
                // modify never touches content, so the original and new content are the same.
                change.originalContent = annot.getContent();
                annot.setModifiedDateTime(AppDmUtil.currentDateToDocumentDate());
                DocumentManager.on(pdfViewCtrl).onAnnotModified(annot.getPage(), annot);
                DocumentManager.on(pdfViewCtrl).addUndoItem(change);
            } else if (modified) {
                annot.setBorderColor(originalColor);
                ((Markup) annot).setOpacity(originalOpacity);
                annot.resetAppearanceStream();
            }
        } catch (PDFException e) {
            e.printStackTrace();
        }
        // Reset even after an exception above, so the next selection starts unmodified.
        modified = false;
        selected = null;
        pdfViewCtrl.invalidate();
    }

    /** The undo item of a change of colour, opacity or content. */
    ModifyAnnotTask newChange() {
        // Both onAnnotDeselected and updateAnnot take their undo item from here, so a subclass can
        // override this to return its own task type.
        return new ModifyAnnotTask(pdfViewCtrl);
    }

    /** The dashed box around the selected annotation (page-view coordinates). */
    @Override
    public void onDraw(int pageIndex, Canvas canvas) {
        try {
            // Only the page that holds the selection draws the box.
            if (selected == null || selected.getPage().getIndex() != pageIndex) return;
            RectF rect = new RectF();
            pdfViewCtrl.convertPdfRectToPageViewRect(AppUtil.toRectF(selected.getRect()), rect, pageIndex);
            // PdfGeometry turns the float rect into an integer box using the bbox spacing.
            Rect box = PdfGeometry.roundOutAndInset(rect, AppAnnotUtil.getAnnotBBoxSpace());
            canvas.drawRect(box, paint);
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    /** Keeps the menus beside the selected annotation as the view draws. */
    void draw(Canvas canvas) {
        try {
            if (selected == null) return;
            // Moves only the menus already showing; hidden ones stay hidden.
            if (menu.isShowing()) menu.update(displayRect(selected));
            if (propertyBar.isShowing()) propertyBar.update(displayRect(selected));
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(int pageIndex, MotionEvent e, Annot annot) {
        // Returns false, so the event is not consumed.
        return false;
    }

    @Override
    public boolean onLongPress(int pageIndex, MotionEvent e, Annot annot) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(int pageIndex, MotionEvent e, Annot annot) {
        DocumentManager documentManager = DocumentManager.on(pdfViewCtrl);
        // A tap on a different annotation selects it. A tap on the selected one deselects it only
        // when the tap falls outside its box; a tap inside does nothing. The tap is always
        // consumed.
        if (annot != documentManager.getCurrentAnnot()) {
            documentManager.setCurrentAnnot(annot);
        } else if (!isHitAnnot(annot, AppAnnotUtil.getPdfPoint(pdfViewCtrl, pageIndex, e))) {
            documentManager.setCurrentAnnot(null);
        }
        return true;
    }

    /** Tries a colour (0xRRGGBB kept) or an opacity (0..255, -1 none) on the selected annotation. */
    void modify(int color, int opacity) {
        Annot annot = DocumentManager.on(pdfViewCtrl).getCurrentAnnot();
        // Ignored unless the annotation is both selected here and current in DocumentManager.
        if (annot == null || annot != selected) return;
        try {
            // Masking keeps 0xRRGGBB, so 0xff3366cc becomes 0x3366cc. Because -1 means no change,
            // opaque white in ARGB form (0xffffffff) is read as no change.
            if (color != -1) annot.setBorderColor(color & 0x00ffffff);
            // Maps 0..255 to 0..1, so 128 becomes about 0.502.
            if (opacity != -1) ((Markup) annot).setOpacity(opacity / 255f);
            // The appearance is rebuilt so the new colour shows when invalidate redraws.
            annot.resetAppearanceStream();
            paint.setColor(annot.getBorderColor() | 0xff000000);
            // Nothing is recorded yet; onAnnotDeselected decides whether the change is kept or
            // undone.
            modified = true;
            pdfViewCtrl.invalidate();
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateAnnot(Annot annot, AnnotProperties properties, boolean reRender, Event.Callback callback) {
        try {
            // Unlike modify, this sets colour, opacity and content at once and records them
            // without waiting for deselection; the old values are read first for the undo item.
            int originalColor = annot.getBorderColor();
            float originalOpacity = ((Markup) annot).getOpacity();
            String originalContent = annot.getContent();
            annot.setBorderColor(properties.getColor());
            ((Markup) annot).setOpacity(properties.getOpacity() / 255f);
            annot.setContent(properties.getContents());
            annot.resetAppearanceStream();
            ModifyAnnotTask change = newChange();
            change.setAnnot(annot);
            change.newColor = properties.getColor();
            change.newOpacity = properties.getOpacity() / 255f;
            change.annotContent = properties.getContents();
            change.originalColor = originalColor;
            change.originalOpacity = originalOpacity;
            change.originalContent = originalContent;
            // DocumentManager is told of the change whether or not it enters the undo list.
            DocumentManager.on(pdfViewCtrl).onAnnotModified(annot.getPage(), annot);
            if (reRender) DocumentManager.on(pdfViewCtrl).addUndoItem(change);
            if (callback != null) callback.a(null, true);
        } catch (PDFException e) {
            // Any PDFException reports failure through the callback.
            if (callback != null) callback.a(null, false);
        }
    }

    @Override
    public void applyDrawerProperties(int pageIndex, AnnotProperties properties, boolean reRender, Event.Callback callback) {
        // Adding is passed to the tool with the bbox, colour and opacity; with no tool, nothing is
        // added and the callback gets false.
        boolean added = tool != null && tool.add(pageIndex, properties.getBBox(), properties.getColor(), properties.getOpacity(), reRender);
        if (callback != null) callback.a(null, added);
    }

    @Override
    public void deleteAnnot(Annot annot, boolean reRender, Event.Callback callback) {
        // deletion is true, so undo on this Item adds the annotation back and redo removes it
        // again.
        Item item = new Item(pdfViewCtrl, type, true);
        item.setAnnot(annot);
        try {
            // Quad points are read only for text markups, intent for all markups, and end points
            // only for lines. Values read before an exception are kept, and removal still
            // proceeds.
            if (annot instanceof TextMarkup) item.quadPoints = ((TextMarkup) annot).getQuadPoints();
            item.intent = ((Markup) annot).getIntent();
            if (annot instanceof Line) {
                item.start = ((Line) annot).getStartPoint();
                item.end = ((Line) annot).getEndPoint();
            }
        } catch (PDFException e) {
            e.printStackTrace();
        }
        // Removal happens now; only a successful one with reRender true becomes an undo item.
        boolean removed = item.remove();
        if (removed && reRender) DocumentManager.on(pdfViewCtrl).addUndoItem(item);
        if (callback != null) callback.a(null, removed);
    }

    /**
     * Closes both menus and drops the listener and the selection without restoring a tried colour
     * or opacity.
     */
    void release() {
        menu.dismiss();
        propertyBar.dismiss();
        listener = null;
        selected = null;
    }
}
