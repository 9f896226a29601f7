package com.dorlavio.szjc.sdk.read.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.dorlavio.szjc.sdk.read.handler.PageTurnHandler;

/**
 * The page-turn view over the PDF view: shows the page being turned and, as the finger drags from
 * the lower right (next page) or lower left (previous page) corner, uncovers the page beneath it.
 */
public class PagerView extends View {
    public String style = "STYLE_LOWER_RIGHT";
    private final int pageWidth;
    private final int pageHeight;
    private Bitmap front, middle, back;
    private float touchX = -1;

    public PagerView(Context context, int pageWidth, int pageHeight, PageTurnHandler handler) {
        super(context);
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public void setBitmaps(Bitmap front, Bitmap middle) {
        setBitmaps(front, middle, null);
    }

    public void setBitmaps(Bitmap front, Bitmap middle, Bitmap back) {
        this.front = front;
        this.middle = middle;
        this.back = back;
        invalidate();
    }

    /** Ends a turn: the view rests uncurled until the next drag. */
    public void setScroller() {
        touchX = -1;
        invalidate();
    }

    public void recycleBitmap() {
        front = middle = back = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ? -1 : event.getX();
        invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(pageWidth, pageHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap under = back != null ? back : middle;
        if (under != null) canvas.drawBitmap(under, 0, 0, null);
        if (front == null) return;
        canvas.save();
        if (touchX >= 0) {
            // the turned page keeps the part not yet uncovered by the finger
            if ("STYLE_LOWER_RIGHT".equals(style)) {
                canvas.clipRect(0, 0, touchX, pageHeight);
            } else {
                canvas.clipRect(touchX, 0, pageWidth, pageHeight);
            }
        }
        canvas.drawBitmap(front, 0, 0, null);
        canvas.restore();
    }
}
