// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common.fxcrt;

/** A rectangle in PDF space (origin bottom-left, y up): top >= bottom. */
public class RectF {
    public float left;
    public float bottom;
    public float right;
    public float top;

    public RectF() {
    }

    public RectF(float left, float bottom, float right, float top) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
    }

    public RectF(RectF other) {
        this(other.left, other.bottom, other.right, other.top);
    }

    public float getLeft() {
        return left;
    }

    public float getBottom() {
        return bottom;
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }
}
