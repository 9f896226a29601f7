/*
 * A Topic that adds a Mark and two lists of rects, all null until set.
 */
package com.milera.iasnative.entity;

import java.util.List;

import org.opencv.core.Rect;

public class OptionTopic extends Topic {
    public Mark mark;
    public List<Rect> rects;
    public List<Rect> optionRects;
}
