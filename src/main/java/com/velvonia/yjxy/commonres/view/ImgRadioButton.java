package com.velvonia.yjxy.commonres.view;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * A bottom-bar radio button showing its icon (the button drawable) above its text.
 */
public class ImgRadioButton extends AppCompatRadioButton {
    public ImgRadioButton(Context context) {
        super(context);
    }

    public ImgRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
