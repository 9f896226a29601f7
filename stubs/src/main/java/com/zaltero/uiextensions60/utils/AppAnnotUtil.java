// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.zaltero.sdk.PDFViewCtrl;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.annots.Annot;

/** Gives an annotation as the class of its type (a Stamp for a stamp, ...). */
public class AppAnnotUtil {
    public static Annot createAnnot(Annot annot) {
        try {
            return annot == null ? null : Annot.typed(annot, annot.getType());
        } catch (PDFException e) {
            return null;
        }
    }

    public static Annot createAnnot(Annot annot, int type) {
        return annot == null ? null : Annot.typed(annot, type);
    }

    private final float density;

    private AppAnnotUtil(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /** (was a.m) */
    public static AppAnnotUtil getInstance(Context context) {
        return new AppAnnotUtil(context);
    }

    private static boolean continuousCreate;

    /** Whether a tool stays on after making one annotation (was A). */
    public void setContinuousCreate(boolean continuous) {
        continuousCreate = continuous;
    }

    public boolean isContinuousCreate() {
        return continuousCreate;
    }

    /** Width of the dashed box around a selected annotation, in pixels (was h()). */
    public float getAnnotBBoxStrokeWidth() {
        return 2 * density;
    }

    /** Room between an annotation and its selection box, in pixels (was a.g()). */
    public static int getAnnotBBoxSpace() {
        return 5;
    }

    /** The dashes of the selection box (was a.f()). */
    public static PathEffect getAnnotBBoxPathEffect() {
        return new DashPathEffect(new float[]{6, 2}, 0);
    }

    /** Both null or the same annotation (was a.d). */
    public static boolean isSameAnnot(Annot one, Annot other) {
        return one == null ? other == null : one.equals(other);
    }

    /** Where a touch is on the page, in PDF space (was a.o). */
    public static PointF getPdfPoint(PDFViewCtrl pdfViewCtrl, int pageIndex, MotionEvent e) {
        PointF point = new PointF();
        pdfViewCtrl.convertDisplayViewPtToPageViewPt(new PointF(e.getX(), e.getY()), point, pageIndex);
        pdfViewCtrl.convertPageViewPtToPdfPt(point, point, pageIndex);
        return point;
    }

    /** Tells that text went to the clipboard (was a.B). */
    public static void showCopiedToast(Context context) {
        UIToast.getInstance(context).show(context.getString(android.R.string.copy));
    }
}
