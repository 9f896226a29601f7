package com.dorlavio.szjc.sdk.view.photo;

import android.view.MotionEvent;

/**
 * Interface definition for a callback to be invoked when the Photo displayed by this view is Fling.
 *
 */
public interface OnSingleFlingListener {

    /**
     * Callback for when the displayed photo has been flung, i.e. swiped from side to side and has settled
     * on a particular velocity
     *
     * @param e1        MotionEvent the user first touch.
     * @param e2        MotionEvent the user last touch.
     * @param velocityX X velocity of the fling(pixels/second)
     * @param velocityY Y velocity of the fling(pixels/second)
     * @return true if the listener consumed the fling, false otherwise.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
