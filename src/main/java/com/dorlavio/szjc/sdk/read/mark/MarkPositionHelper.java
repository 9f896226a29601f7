package com.dorlavio.szjc.sdk.read.mark;

import android.graphics.RectF;

/**
 * The stored position of a mark or resource on a page: its catalogue path and its rect,
 * as "path;left,top,right,bottom".
 */
public class MarkPositionHelper {
    public static String buildPosition(String path, RectF rect) {
        return (path == null ? "" : path) + ";" + rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom;
    }

    /** The rect of a stored position, or null when it holds none. */
    public static RectF parseTreePos(String position) {
        if (position == null || position.lastIndexOf(';') < 0) return null;
        String[] v = position.substring(position.lastIndexOf(';') + 1).split(",");
        if (v.length != 4) return null;
        try {
            return new RectF(Float.parseFloat(v[0]), Float.parseFloat(v[1]), Float.parseFloat(v[2]), Float.parseFloat(v[3]));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
