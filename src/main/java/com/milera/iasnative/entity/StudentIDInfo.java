/*
 * Position of the student-ID field and the size, spacing and count of its options.
 */
package com.milera.iasnative.entity;

import org.opencv.core.Rect;

/** type 0: bubbles, 1: barcode. */
public class StudentIDInfo {
    public int type;
    public int total;
    public Rect rect;
    public Rect blockPiecesRect;
    public int optionWidth;
    public int optionHeight;
    public int optionHSpace;
    public int optionVSpace;
    public int blockPieceOptionSpace;
}
