/*
 * Declares a color-wheel picker view that adds a center-circle color setter to CircleResView.
 */
package com.hw.hanvonpentech;

/**
 * 颜色圆  拾色器
 */

public interface ColorWheelSettable extends CircleResView{

  void setCentreCircleColor(int color);
}
