/*
 * Callback that receives a MotionEvent together with an integer index.
 */
package com.hw.hanvonpentech;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(int index, MotionEvent event);
}
