/*
 * Plain data for one choice block of the card: its rects and corner points, option size and
 * spacing, counts and grouping, and the exercises inside.
 */
package com.milera.iasnative.entity;

import java.util.List;

import org.opencv.core.Point;
import org.opencv.core.Rect;

public class Choice {
    public Rect rect;
    public Rect blockPiecesRect;
    public List<Point> bPoints;
    public int blockPieceOptionSpace;
    public int optionWidth;
    public int optionHeight;
    public int optionHSpace;
    public int optionVSpace;
    public int optionCount;
    public int orderType;
    public int itemCount;
    public int groupItemCount;
    public int groupVSpace;
    public int total;
    public List<Exercise> exercise;
}
