package com.hw.hanvonpentech;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public class ViewFitUtils {
    /**
     * Calculate the fit rect region within the specified view size.
     */
    public static Rect calculateFitRect(int bitmapW, int bitmapH, int viewW, int viewH){
        return computeCenteredFitRect(bitmapW, bitmapH, viewW, viewH);
    }

    /**
     * Calculate a rect region for a bitmap which can be just fit in the
     * size of the specified view.
     */
    public static Rect calculateFitRectForViews(Bitmap bitmap, View view) {
        return computeCenteredFitRect(bitmap.getWidth(), bitmap.getHeight(), view.getWidth(), view.getHeight());
    }

    /**
     * Calculate the fit rectangle centered within a view; content that already
     * fits keeps its own size.
     */
    private static Rect computeCenteredFitRect(int intrinsicW, int intrinsicH, int vWidth, int vHeight) {
        // A scale is computed only when the view is smaller than the content on that axis;
        // infinity means that axis needs no shrinking, so content is never enlarged.
        double scaleW = vWidth < intrinsicW ? (vWidth / (double) intrinsicW) : Double.POSITIVE_INFINITY;
        double scaleH = vHeight < intrinsicH ? (vHeight / (double) intrinsicH) : Double.POSITIVE_INFINITY;

        double fitW, fitH;
        if (scaleW == Double.POSITIVE_INFINITY && scaleH == Double.POSITIVE_INFINITY) {
            fitW = intrinsicW;
            fitH = intrinsicH;
        } else if (scaleW <= scaleH) {
            fitW = vWidth;
            fitH = fitW * intrinsicH / intrinsicW;
        } else {
            fitH = vHeight;
            fitW = fitH * intrinsicW / intrinsicH;
        }

        int left = 0, top = 0;
        // This exact double comparison holds because fitW was assigned straight from vWidth.
        if (fitW == vWidth) {
            top = (int) Math.round((vHeight - fitH) / 2);
        } else if (fitH == vHeight) {
            left = (int) Math.round((vWidth - fitW) / 2);
        } else {
            left = (int) Math.round((vWidth - fitW) / 2);
            top = (int) Math.round((vHeight - fitH) / 2);
        }

        // Ceiling the size can put right or bottom one pixel beyond the exact fractional fit.
        return new Rect(left, top, (int) Math.ceil(fitW) + left, (int) Math.ceil(fitH) + top);
    }
}
