package com.hw.hanvonpentech;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Data source that provides ink strokes as lists of points.
 */
public interface InkDataSource extends DataSource {

    /**
     * The outer list holds strokes, and each inner list holds the points of one stroke.
     */
    public ArrayList<ArrayList<PointF>> getInkList();
}
