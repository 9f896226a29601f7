package com.velvalix.frame.pepbook.cache;

import android.graphics.Bitmap;

/** Gives the stamp picture of an index. */
public interface BitmapProvider {
    Bitmap getBitmap(int index);
}
