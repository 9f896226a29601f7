package com.dorlavio.szjc.sdk.view.photo;

/**
 * scaleFactor is relative to the previous scale, not absolute. A value of 1.0 leaves the scale
 * unchanged.
 */
public interface OnScaleChangedListener {
    /**
     * Callback for when the scale changes
     *
     * @param scaleFactor the factor by which the current scale is multiplied by
     * @param focusX      focus X coordinate at which the scale happened
     * @param focusY      focus Y coordinate at which the scale happened
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
