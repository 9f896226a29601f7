package com.milera.iasnative.entity;

import org.opencv.core.Rect;

/** The score box of an item: its area and the size and number of its digit cells. */
public class Mark {
    public Rect rect;
    public int width;
    public int height;
    public int total;
}
