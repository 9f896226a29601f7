/*
 * Package-private callback receiving drag deltas, fling start and velocity, and the scale factor
 * with its focus point.
 */
package com.dorlavio.szjc.sdk.view.photo;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
