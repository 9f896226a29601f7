/*
 * Places a callout annotation when a touch goes down and comes up on the same page. The setters
 * hold the tool's style; onTouchEvent builds a MarkupAnnotHandler.Item from it, adds the
 * annotation, sets its font and text size through the document manager, then records the item for
 * undo. currentPageIndex links the down and up events, and activation, deactivation and release
 * reset it to -1.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.Font;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.DefaultAppearance;
import com.zaltero.sdk.pdf.annots.FreeText;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.utils.AppDmUtil;

/**
 * The callout tool: a tap puts a callout (a text box with intent FreeTextCallout) at the point,
 * one line of the font size high and lineWidth font sizes wide, with the tool's font, opacity
 * (percent) and border width; one undo item.
 */
class ToolHandler implements com.zaltero.uiextensions60.ToolHandler {
    private final PDFViewCtrl pdfViewCtrl;
    private CalloutModule module;
    /**
     * Page of the last down event; -1 means none, so an up event with no down on that page creates
     * nothing.
     */
    int currentPageIndex = -1;
    private int fontSize;
    private int opacity;
    private String fontName;
    /**
     * Width of the callout box counted in font sizes, not in points.
     */
    private float lineWidth;
    private int borderWidth;

    ToolHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
    }

    void setModule(CalloutModule module) {
        this.module = module;
    }

    void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    void setFontName(String fontName) {
        this.fontName = fontName;
    }

    void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    void release() {
        currentPageIndex = -1;
    }

    @Override
    public String getType() {
        return "Callout Tool";
    }

    @Override
    public void onActivate() {
        currentPageIndex = -1;
    }

    @Override
    public void onDeactivate() {
        currentPageIndex = -1;
    }

    @Override
    public boolean onTouchEvent(int pageIndex, MotionEvent e) {
        // Every branch returns true, so the tool consumes all touches on the page, moves included.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) currentPageIndex = pageIndex;
        if (e.getActionMasked() != MotionEvent.ACTION_UP || pageIndex != currentPageIndex) return true;
        PointF point = com.zaltero.uiextensions60.utils.AppAnnotUtil.getPdfPoint(pdfViewCtrl, pageIndex, e);
        MarkupAnnotHandler.Item item = new MarkupAnnotHandler.Item(pdfViewCtrl, Annot.e_FreeText, false);
        item.pageIndex = pageIndex;
        item.annotNM = AppDmUtil.randomUUID(null);
        item.intent = "FreeTextCallout";
        // Opacity is held as a percent, so 60 gives 0.6 here.
        item.opacity = opacity / 100f;
        item.currentThickness = borderWidth;
        // The top edge is at the tap point and the bottom is fontSize lower; fontSize 12 and
        // lineWidth 10 give a box 120 wide and 12 high.
        item.rect = new RectF(point.x, point.y, point.x + fontSize * lineWidth, point.y - fontSize);
        item.modifyDate = AppDmUtil.currentDateToDocumentDate();
        // When adding fails nothing else happens and no undo item is recorded.
        if (!item.add()) return true;
        try {
            PDFPage page = pdfViewCtrl.getDoc().getPage(pageIndex);
            // The stored FreeText is fetched by the item's random name, since font and size are
            // set on the annotation, not on the item.
            FreeText callout = (FreeText) DocumentManager.on(pdfViewCtrl).getAnnot(page, item.annotNM);
            DefaultAppearance appearance = callout.getDefaultAppearance();
            appearance.setFont(new Font(fontName));
            appearance.setText_size(fontSize);
            callout.setDefaultAppearance(appearance);
            // The undo item is added only after the appearance is set; a PDFException before this
            // leaves the callout on the page with no undo item.
            DocumentManager.on(pdfViewCtrl).addUndoItem(item);
        } catch (PDFException ex) {
            ex.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onLongPress(int pageIndex, MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(int pageIndex, MotionEvent e) {
        return false;
    }

    @Override
    public void onDraw(int pageIndex, Canvas canvas) {
    }
}
