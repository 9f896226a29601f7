// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.propertybar;

import android.graphics.RectF;

/** The bar where the style (colour, opacity, ...) of a tool or an annotation is chosen. */
public interface PropertyBar {
    int[] DEFAULT_COLORS = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFF000000, 0xFFFFFFFF};
    int[] SQUIGGLY_COLORS = DEFAULT_COLORS;
    int[] colors = DEFAULT_COLORS;
    int[] COLORS = DEFAULT_COLORS;
    int[] FONT_SIZES = {12, 14, 18, 24, 36, 48};

    /** Hears the values chosen: 1 colour, 2 opacity (percent), 128 another colour. */
    interface PropertyBarListener {
        void onValueChanged(long property, int value);

        void onValueChanged(long property, float value);

        void onValueChanged(long property, String value);
    }

    void setArrowVisible(boolean visible);

    void setColors(int[] colors);

    void setProperty(long property, int value);

    void setProperty(long property, float value);

    void reset(long properties);

    void setListener(PropertyBarListener listener);

    void show(RectF rect, boolean showMask);

    void update(RectF rect);

    boolean isShowing();

    void dismiss();
}
