/*
 * Supplies one shared ILoader that puts a URL's image into an ImageView through Glide. The image
 * is cropped to a circle, the loading resource shows while it is fetched, and the error resource
 * shows on failure.
 */
package com.velvalix.frame.netutil.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Gives the image loader, backed by Glide. */
public class ImageLoaderFactory {
    private static final ILoader loader = new ILoader() {
        @Override
        public void loadCircleImageView(ImageView view, String url, Options options) {
            Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()
                    .placeholder(options.loadingResId).error(options.loadErrorResId)).into(view);
        }
    };

    public static ILoader getLoader() {
        return loader;
    }
}
