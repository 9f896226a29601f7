package com.hw.hanvonpentech;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zaltero.sdk.PDFViewCtrl;

public class PdfGeometry {

    /**
     * This is a float copy of Math.PI.
     */
    public static final float PI = (float) Math.PI;

    /**
     * Expands the rect outwards, rounding bounds to the smallest enclosing integer bounds.
     * @param expandBy negative value to shrink inwards
     * @return A rectangle with integer bounds.
     */
    public static Rect roundOutAndInset(RectF rect, int expandBy) {
        Rect roundedOutRect = new Rect();
        rect.roundOut(roundedOutRect);
        // A negative inset grows the rect. For example, (0.5, 0.5, 2.2, 3.1) rounds out to (0, 0,
        // 3, 4), and expandBy 1 gives (-1, -1, 4, 5).
        roundedOutRect.inset(-expandBy, -expandBy);
        return roundedOutRect;
    }

    public static void applyScaledStrokeWidth(PDFViewCtrl pdfViewCtrl, int pageIndex, Paint paint, float scaledStrokeWidth, float unscaledStrokeWidth) {
        // The width is in PDF units and is at least 1. For example, scaled 40 and unscaled 8 give
        // 32 / 16 = 2, while equal widths give 0, which is raised to 1.
        float strokeWidth = Math.abs(scaledStrokeWidth - unscaledStrokeWidth) / 16;
        if(strokeWidth < 1){
            strokeWidth = 1;
        }
        RectF rectF = new RectF(0, 0, strokeWidth, strokeWidth);
        RectF newRectF = new RectF();
        pdfViewCtrl.convertPdfRectToPageViewRect(rectF, newRectF, pageIndex);
        // abs keeps the view width positive whatever the converted rect's orientation.
        strokeWidth = Math.abs(newRectF.width());
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Scales the vector.
     * @param v vector to scale
     * @param newLength vector is scaled to have new length.
     */
    public static void scaleVector(PointF v, float newLength) {
        // A zero-length vector divides by zero and yields NaN components. For example, (3, 4)
        // scaled to 10 becomes (6, 8).
        double length = Math.sqrt(v.x*v.x + v.y*v.y);
        v.x = (float) (v.x/length)*newLength;
        v.y = (float) (v.y/length)*newLength;
    }

    public static void rotateVector(double angle, PointF v) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        // The originals are copied because v.x is overwritten before v.y is computed. The angle is
        // in radians.
        double originalX = v.x;
        double originalY = v.y;
        v.x = (float)(originalX * cos - originalY * sin);
        v.y = (float)(originalX * sin + originalY * cos);
    }


}
