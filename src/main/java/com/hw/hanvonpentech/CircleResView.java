/*
 * Toolbar item that can be given a circle image resource id.
 */
package com.hw.hanvonpentech;

public interface CircleResView extends com.zaltero.uiextensions60.controls.toolbar.IBaseItem {
    void setCircleRes(int resId);
}
