/*
 * Immutable holder of one stamp to place: the constructor sets every field once and the getters
 * return them as given, with no checks and no copies, so the caller's RectF and Bitmap objects are
 * shared.
 */
package com.velvalix.frame.pepbook.model;

import android.graphics.Bitmap;

import com.zaltero.sdk.common.fxcrt.RectF;

/** A stamp annotation to place: its PDF rect, page, content and picture (or picture index). */
public class AnnotData {
    private final RectF rect;
    private final int pageIndex;
    private final String content;
    private final Bitmap bitmap;
    /**
     * Kept as given; nothing here ties it to bitmap, so both may be set at once.
     */
    private final int bitmapIndex;

    public AnnotData(RectF rect, int pageIndex, String content, Bitmap bitmap, int bitmapIndex) {
        this.rect = rect;
        this.pageIndex = pageIndex;
        this.content = content;
        this.bitmap = bitmap;
        this.bitmapIndex = bitmapIndex;
    }

    public RectF getRect() { return rect; }
    public int getPageIndex() { return pageIndex; }
    public String getContent() { return content; }
    public Bitmap getBitmap() { return bitmap; }
    public int getBitmapIndex() { return bitmapIndex; }
}
