package com.dorlavio.szjc.sdk.read.mark;

import android.graphics.RectF;

/**
 * The stored position (ori_tree_pos) of a mark or resource on a page, in the form its readers read
 * (NoteResourceHelper.getPageNum, BookPagePresenter.showContentAt): ",code,left,top,right,bottom",
 * the page code in the second comma field and the rect in the four after it; the first field, which
 * showContentAt carries over, is left empty.
 */
public class MarkPositionHelper {
    public static String buildPosition(String path, RectF rect) {
        return "," + (path == null ? "" : path) + "," + rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom;
    }

    /** The rect of a stored position, or null when it holds none. */
    public static RectF parseTreePos(String position) {
        if (position == null) return null;
        String[] v = position.split(",");
        if (v.length != 6) return null;
        try {
            return new RectF(Float.parseFloat(v[2]), Float.parseFloat(v[3]), Float.parseFloat(v[4]), Float.parseFloat(v[5]));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
