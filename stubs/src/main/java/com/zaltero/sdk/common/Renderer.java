// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.fxcrt.Matrix2D;
import com.zaltero.sdk.pdf.PDFPage;

/** Renders a page into a bitmap: the stand-in draws the page's annotations (no page content). */
public class Renderer {
    private final Bitmap bitmap;

    public Renderer(Bitmap bitmap, boolean rgbOrder) {
        this.bitmap = bitmap;
    }

    public Progressive startRender(PDFPage page, Matrix2D matrix, Object pause) throws PDFException {
        if (bitmap == null || page == null || matrix == null) return new Progressive(Progressive.e_Error);
        Canvas canvas = new Canvas(bitmap);
        Matrix m = new Matrix();
        m.setValues(new float[]{matrix.a, matrix.c, matrix.e, matrix.b, matrix.d, matrix.f, 0, 0, 1});
        canvas.concat(m);
        for (int i = 0; i < page.getAnnotCount(); i++) page.getAnnot(i).draw(canvas);
        return new Progressive(Progressive.e_Finished);
    }

    public void delete() {
    }
}
