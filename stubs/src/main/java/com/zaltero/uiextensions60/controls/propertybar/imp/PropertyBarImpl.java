// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.propertybar.imp;

import android.content.Context;
import android.graphics.RectF;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;

/** The property bar (was imp.g), not drawn: choose(property, value) is a choice made on it. */
public class PropertyBarImpl implements PropertyBar {
    private PropertyBarListener listener;
    private boolean showing;

    public PropertyBarImpl(Context context, PDFViewCtrl pdfViewCtrl) {
    }

    public void setArrowVisible(boolean visible) {
    }

    public void setColors(int[] colors) {
    }

    public void setProperty(long property, int value) {
    }

    public void setProperty(long property, float value) {
    }

    public void reset(long properties) {
    }

    public void setListener(PropertyBarListener listener) {
        this.listener = listener;
    }

    public void show(RectF rect, boolean showMask) {
        showing = true;
    }

    public void update(RectF rect) {
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
    }

    public void choose(long property, int value) {
        if (listener != null) listener.onValueChanged(property, value);
    }
}
