/*
 * Loads local image files into ImageViews with Picasso. loadImage scales each bitmap to the
 * requested width and keeps its aspect ratio. loadImageWithPlaceholder fits the image within width
 * by height and only ever shrinks it, showing a drawable found by name while loading and on error.
 * clearImageCache does nothing.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;

public class PicassoImageLoader implements ImageLoadService {

    @Override
    public void loadImage(Activity act, String path, ImageView imageView, int width, int height) {
        // Only width shapes the result, because the transform derives the height from the source's
        // aspect ratio.
        Picasso.get()
                .load(Uri.fromFile(new File(path)))
                .transform(ResizeTransform.createResizer(width))
                .into(imageView);
    }

    @Override
    public void loadImageWithPlaceholder(Activity act, String path, ImageView imageView, final int width, int height) {
        Context context = act.getApplicationContext();
        // Looks up the drawable by its resource name in the app's own package at each call.
        int id = context.getResources().getIdentifier("ic_default_image", "drawable", context.getPackageName());
        Picasso.get()
                .load(Uri.fromFile(new File(path)))
                .placeholder(id)
                .error(id)
                .resize(width,height)
                .centerInside()
                .onlyScaleDown()
                .into(imageView);
    }

    public static class ResizeTransform {

        static Transformation createResizer(final int desiredWidth) {
            return new Transformation() {
                @Override
                public Bitmap transform(Bitmap source) {
                    // Example: a 400x300 source with desiredWidth 200 gives a ratio of 0.75 and a
                    // target height of 150.
                    double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                    // The cast truncates, so fractional heights round down.
                    int targetHeight = (int) (desiredWidth * aspectRatio);
                    Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, targetHeight, false);
                    // Picasso requires the source to be recycled when a transformation returns a
                    // different bitmap.
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    return result;
                }

                @Override
                public String key() {
                    // The key includes the width, so results for different widths are cached
                    // separately.
                    return "transformation desiredWidth" + desiredWidth;
                }
            };
        }
    }

    @Override
    public void clearImageCache() {

    }


}
