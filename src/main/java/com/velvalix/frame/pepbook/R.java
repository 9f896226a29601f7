package com.velvalix.frame.pepbook;

// Drawable resource id constants that forward to the merged resource class.
public final class R {

    public static final class drawable {

        public static final int annot_textbox_pressed = com.welvino.merge.R.drawable.annot_textbox_pressed;
    }
}
