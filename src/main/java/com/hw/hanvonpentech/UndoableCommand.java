package com.hw.hanvonpentech;

import com.zaltero.sdk.pdf.annots.QuadPointsArray;

/**
 * An annotation change of a text-markup tool that keeps its quadrilaterals as points.
 */
public abstract class UndoableCommand extends AnnotToolBase {
    QuadPointsArray points;
}
