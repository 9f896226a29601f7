/*
 * Contract for drawing a named bitmap into a rectangle with a color, taking a listener, and for
 * setting its drawing configuration.
 */
package com.hw.hanvonpentech;

import android.graphics.Bitmap;
import android.graphics.RectF;

public interface ImageDrawer {
    void drawImage(String fileName, String name, Bitmap bitmap, RectF seatRectF, int color, OnCreateFinishListener l);

    void setConfig(ImageDrawConfig config);
}
