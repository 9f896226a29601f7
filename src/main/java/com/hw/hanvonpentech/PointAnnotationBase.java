/*
 * Annotation tool base holding a point array, a points-present flag and ink width.
 */
package com.hw.hanvonpentech;

import com.zaltero.sdk.common.fxcrt.PointFArray;

public abstract class PointAnnotationBase extends AnnotToolBase {
    PointFArray points;
    /**
     * Starts false until a subclass records points.
     */
    boolean hasPoints = false;
    float inkWidth;
}
