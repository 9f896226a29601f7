package com.dorlavio.szjc.sdk.view.photo;

import android.graphics.RectF;

/**
 * Lets callers track where the drawable sits after a zoom or a change in view bounds.
 */
public interface OnMatrixChangedListener {
    /**
     * Callback for when the Matrix displaying the Drawable has changed. This could be because
     * the View's bounds have changed, or the user has zoomed.
     *
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
