/*
 * Base for path-drawing tools, holding ink properties, two path objects, a list of strokes where
 * each stroke is a list of points, and a separate redo stroke list.
 */
package com.hw.hanvonpentech;

import android.graphics.PointF;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.Path;

import java.util.ArrayList;

public abstract class PathAnnotBase extends AnnotToolBase {
    InkProperties properties;
    Path drawPath;
    ArrayList<ArrayList<PointF>> strokes;
    Path pathBuffer;
    ArrayList<ArrayList<PointF>> redoStrokes;
    public PathAnnotBase(InkProperties properties, PDFViewCtrl pdfViewCtrl) {
        this.properties = properties;
        this.pdfViewCtrl = pdfViewCtrl;
    }
}
