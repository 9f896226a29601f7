/*
 * Holds an image's width, height, name and view; the fields are protected with getters only, so
 * subclasses or same-package code set them.
 */
package com.hw.hanvonpentech;

import android.widget.ImageView;

public class ImageItem {
    protected int width;
    protected int height;
    protected String name;
    protected ImageView imageView;

    public int getHeight() {
        return height;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getWidth() {
        return width;
    }

    public String getName() {
        return name;
    }
}
