/*
 * One detected option mark with its area, bounding rect and center; the constructor leaves
 * isReflect false.
 */
package com.milera.iasnative.entity;

import org.opencv.core.Point;
import org.opencv.core.Rect;

public class Option {
    public int area;
    public Rect rect;
    public Point center;
    public boolean isReflect;

    public Option(int area, Rect rect, Point center) {
        this.area = area;
        this.rect = rect;
        this.center = center;
    }
}
