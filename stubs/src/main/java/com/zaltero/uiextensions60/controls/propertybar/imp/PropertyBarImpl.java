// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.propertybar.imp;

import android.content.Context;
import android.graphics.RectF;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;

import java.util.HashMap;
import java.util.Map;

/** The property bar (was imp.g): keeps the values shown; choose(property, value) is a choice made on it. */
public class PropertyBarImpl implements PropertyBar {
    private final Map<Long, Integer> values = new HashMap<>();
    private final Map<Long, Float> floatValues = new HashMap<>();
    private int[] colors = DEFAULT_COLORS;
    private PropertyBarListener listener;
    private final RectF rect = new RectF();
    private boolean showing;

    public PropertyBarImpl(Context context, PDFViewCtrl pdfViewCtrl) {
    }

    public void setArrowVisible(boolean visible) {
    }

    public void setColors(int[] colors) {
        this.colors = colors.clone();
    }

    public void setProperty(long property, int value) {
        values.put(property, value);
    }

    public void setProperty(long property, float value) {
        floatValues.put(property, value);
    }

    public void reset(long properties) {
        values.clear();
        floatValues.clear();
    }

    public void setListener(PropertyBarListener listener) {
        this.listener = listener;
    }

    public void show(RectF rect, boolean showMask) {
        this.rect.set(rect);
        showing = true;
    }

    public void update(RectF rect) {
        this.rect.set(rect);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
    }

    public void choose(long property, int value) {
        values.put(property, value);
        if (listener != null) listener.onValueChanged(property, value);
    }
}
