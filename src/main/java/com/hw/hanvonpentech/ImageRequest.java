/*
 * Carries image-load settings, which use Glide's DecodeFormat and BitmapTransformation types, from
 * a fluent Builder into an ImageRequest that has only getters. It also fills the name, imageView,
 * width and height fields inherited from ImageItem. Callers chain with* calls on newBuilder() and
 * finish with build(). Each repeated call overwrites the earlier value, and any option left unset
 * keeps Java's default of null, 0 or false. Several builder values land in fields with other
 * names, so match each getter to the builder method that feeds it, not to its own name.
 */
package com.hw.hanvonpentech;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Image load options built only through Builder. Every value is copied from the builder once, in
 * the constructor; isAnimated, which the builder has no option for, stays false.
 */
public class ImageRequest extends ImageItem {

    private Drawable placeholder;
    /**
     * Holds the value given to withFallbackRes.
     */
    private int cacheStrategy;
    private Uri uri = null;
    private int width2;
    private BitmapTransformation transformation;
    /**
     * The varargs array from withTargets is kept as the same array object, so later writes by a
     * caller to an array it passed in show through here.
     */
    private ImageView[] targets;
    private boolean isCropped;
    private boolean isDiskCache;
    /**
     * Holds the first argument of withPlaceholder, not the value given to withErrorRes.
     */
    private int errorRes;
    /**
     * Holds the second argument of withPlaceholder.
     */
    private int fallbackRes;
    private boolean isSkipCache;
    private boolean isMemoryCache;
    private DecodeFormat decodeFormat;
    private boolean isAnimated;
    private boolean isCircle;
    /**
     * Holds the value given to withRadius.
     */
    private int borderWidth;
    /**
     * Holds the value given to withBorderWidth.
     */
    private int radius;

    /**
     * This is the only way to get a Builder, since its constructor is private. A new builder
     * starts with every option unset.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The image address, built with withName.
     */
    public String getUrl() {
        return name;
    }

    /**
     * The placeholder resource (withPlaceholder), held in errorRes.
     */
    public int getPlaceholderId() {
        return errorRes;
    }

    /**
     * The error resource (withErrorRes), held in width2.
     */
    public int getErrorPic() {
        return width2;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Returns the value given to withFallbackRes.
     */
    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public ImageView[] getTargets() {
        return targets;
    }

    public boolean isCropped() {
        return isCropped;
    }

    public boolean isDiskCache() {
        return isDiskCache;
    }

    /**
     * Returns the same value as getErrorPic.
     */
    public int getWidth2() {
        return width2;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    /**
     * Returns the same value as getPlaceholderId.
     */
    public int getErrorRes() {
        return errorRes;
    }

    /**
     * Returns the second argument of withPlaceholder, or 0 if it was never called.
     */
    public int getFallbackRes() {
        return fallbackRes;
    }

    public boolean isSkipCache() {
        return isSkipCache;
    }

    public boolean isMemoryCache() {
        return isMemoryCache;
    }

    public DecodeFormat getDecodeFormat() {
        return decodeFormat;
    }

    public boolean isAnimated() {
        return isAnimated;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * False for 0, which is the value when nothing was set, and for negatives. The value tested
     * comes from withBorderWidth: withBorderWidth(4) makes hasRadius() true and getRadius() 4.
     */
    public boolean hasRadius() {
        return radius > 0;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * The value tested comes from withRadius: withRadius(8) makes hasBorder() true and
     * getBorderWidth() 8. It is false when the value is 0 or negative.
     */
    public boolean hasBorder() {
        return borderWidth > 0;
    }

    /**
     * Values are copied by plain assignment. Later builder calls do not change a request that is
     * already built, but the Drawable, transformation and targets array are still shared
     * references.
     */
    private ImageRequest(Builder b) {
        name = b.name;
        uri = b.uri;
        imageView = b.target;
        width = b.width;
        placeholder = b.placeholderDrawable;
        height = b.height;
        width2 = b.errorRes;
        cacheStrategy = b.fallbackRes;
        transformation = b.transformation;
        targets = b.targets;
        isCropped = b.cropped;
        isDiskCache = b.diskCache;
        errorRes = b.placeholderRes;
        fallbackRes = b.placeholderFallbackRes;
        isSkipCache = b.skipCache;
        isMemoryCache = b.memoryCache;
        decodeFormat = b.decodeFormat;
        isAnimated = false;
        isCircle = b.circle;
        borderWidth = b.radius;
        radius = b.borderWidth;
    }

    public static final class Builder {

        private String name;
        private Uri uri = null;
        private ImageView target;
        private int width;
        private int height;
        private int placeholderRes;
        private int placeholderFallbackRes;
        private Drawable placeholderDrawable;
        private int errorRes;
        private int fallbackRes;
        private BitmapTransformation transformation;
        private ImageView[] targets;
        private boolean diskCache;
        private boolean cropped;
        private boolean skipCache;
        private boolean memoryCache;
        /**
         * This field is public, so it can be set without withDecodeFormat. build copies whatever
         * it holds at that moment.
         */
        public DecodeFormat decodeFormat;
        public boolean circle;
        private boolean border;
        private int borderWidth;
        private int radius;

        private Builder() {
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder withCircle(boolean circle) {
            this.circle = circle;
            return this;
        }

        public Builder withWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder withErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public Builder withBorder(boolean border) {
            this.border = border;
            return this;
        }

        public Builder withDiskCache(boolean diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder withMemoryCache(boolean memoryCache) {
            this.memoryCache = memoryCache;
            return this;
        }

        public Builder withBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        public Builder withFallbackRes(int fallbackRes) {
            this.fallbackRes = fallbackRes;
            return this;
        }

        public Builder withSkipCache(boolean skipCache) {
            this.skipCache = skipCache;
            return this;
        }

        public Builder withTargets(ImageView... targets) {
            this.targets = targets;
            return this;
        }

        public Builder withCropped(boolean cropped) {
            this.cropped = cropped;
            return this;
        }

        public Builder withRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder withDecodeFormat(DecodeFormat decodeFormat) {
            this.decodeFormat = decodeFormat;
            return this;
        }

        public Builder withPlaceholderDrawable(Drawable placeholderDrawable) {
            this.placeholderDrawable = placeholderDrawable;
            return this;
        }

        public Builder withTransformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder withTarget(ImageView target) {
            this.target = target;
            return this;
        }

        /**
         * Both placeholder values are set together. They come out as getPlaceholderId and
         * getErrorRes for the first, and getFallbackRes for the second.
         */
        public Builder withPlaceholder(
                int placeholderRes,
                int placeholderFallbackRes
        ) {
            this.placeholderRes = placeholderRes;
            this.placeholderFallbackRes = placeholderFallbackRes;
            return this;
        }

        public Builder withUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current state, so one builder can be
         * changed and built again.
         */
        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
