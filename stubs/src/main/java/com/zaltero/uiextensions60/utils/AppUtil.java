// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import android.graphics.Rect;
import android.graphics.RectF;

/** Rectangle conversions. */
public class AppUtil {
    /** A PDF-space rectangle as an android one (same numbers; top stays the larger y). */
    public static RectF toRectF(com.zaltero.sdk.common.fxcrt.RectF rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** An android rectangle as a PDF-space one (was n.t; the inverse of toRectF). */
    public static com.zaltero.sdk.common.fxcrt.RectF toFxRectF(RectF rect) {
        return new com.zaltero.sdk.common.fxcrt.RectF(rect.left, rect.bottom, rect.right, rect.top);
    }

    /** A whole-pixel rectangle as a float one (was e.u). */
    public static RectF toRectF(Rect rect) {
        return new RectF(rect);
    }

    private static long lastClick;

    /** A second tap within half a second of the last one (was n.l). */
    public static boolean isFastDoubleClick() {
        long now = android.os.SystemClock.uptimeMillis();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }

    /** The smallest whole-pixel rectangle holding the given one. */
    public static Rect toRect(RectF rect) {
        Rect r = new Rect();
        rect.roundOut(r);
        return r;
    }

    /** Focuses the field and opens the soft keyboard for it (was n.r). */
    public static void showSoftInput(android.widget.EditText editText) {
        editText.requestFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                editText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /** Both null, or equal texts. */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        return a == null ? b == null : b != null && a.toString().contentEquals(b);
    }
}
