/*
 * A listener with one callback for when something is shown and one for when it is hidden.
 */
package com.hw.hanvonpentech;

public interface VisibilityListener {

    void onShow();

    void onHide();

}
