// Stand-in for GlideImageView (com.sunfusheng:GlideImageView): an ImageView that loads a picture from a URL.
package com.sunfusheng.glideimageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

public class GlideImageView extends AppCompatImageView {
    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(String url, int placeholderResId) {
        setImageResource(placeholderResId);
        if (url != null && !url.isEmpty()) {
            try {
                Glide.with(getContext()).load(url).placeholder(placeholderResId).error(placeholderResId).into(this);
            } catch (RuntimeException e) {
                // the placeholder stays
            }
        }
    }
}
