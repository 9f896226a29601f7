package com.dorlavio.szjc.sdk.view.photo;

/**
 * Callback for when the photo is experiencing a drag event. This cannot be used to check
 * if the user is swiping a horizontal direction with the ViewPager, but does provide information
 * on when the user has started a touch event.
 *
 */
public interface OnViewDragListener {

    /**
     * Callback for when the photo is experiencing a drag event. This cannot be used to check
     * if the user is swiping a horizontal direction with the ViewPager, but does provide information
     * on when the user has started a touch event.
     *
     * @param dx - The change of the coordinates in the x-direction
     * @param dy - The change of the coordinates in the y-direction
     */
    void onDrag(float dx, float dy);

}
