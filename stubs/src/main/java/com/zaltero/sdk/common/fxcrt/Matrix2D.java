// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common.fxcrt;

/** Affine map x' = a*x + c*y + e, y' = b*x + d*y + f (PDF space to device space). */
public class Matrix2D {
    public float a, b, c, d, e, f;

    public Matrix2D(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
