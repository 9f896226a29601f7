package com.hw.hanvonpentech;

public interface CircleResView extends ToolItem {
    /**
     * Takes an Android resource id for the circle.
     */
    void setCircleRes(int resId);
}
