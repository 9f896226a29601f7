/*
 * Holds a page index and a point as item metadata for a text selection, with a fixed type, origin
 * label and placeholder values for the rest.
 */
package com.hw.hanvonpentech;

import android.graphics.PointF;
import android.graphics.RectF;

import com.zaltero.sdk.common.DateTime;

class TextSelectAnnotation implements ItemMetadata {
    private PointF point=new PointF();
    private int pageIndex;

    public TextSelectAnnotation(final PointF point,final int pageIndex){
        // Copies the coordinates, so later changes to the caller's PointF do not move this
        // annotation.
        this.point.set(point.x, point.y);
        this.pageIndex=pageIndex;
    }

    // Zero-size box located at the selection point
    @Override
    public RectF getBBox() {
        return new RectF(point.x, point.y, point.x, point.y);
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public String getContents() {
        return null;
    }

    @Override
    public String getFromType() {
        return "TextSelect Module";
    }

    @Override
    public String getIcon() {
        return "";
    }

    @Override
    public String getIntent() {
        return null;
    }

    @Override
    public float getLineWidth() {
        return 0;
    }

    @Override
    public DateTime getModifiedDate() {
        return null;
    }

    @Override
    public String getNM() {
        return null;
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public String getParentNM() {
        return null;
    }

    @Override
    public String getSubject() {
        return null;
    }

    @Override
    public int getType() {
        // Fixed type code, the same for every instance whatever the point or page.
        return 1;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }
}
