/*
 * A singleton that passes loading and cache clearing to the injected ImageLoaderStrategy. The
 * strategy is set by field injection after construction, so it is null until injection runs.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads images through the strategy the configuration chose (GlideImageLoader by default).
 */
@Singleton
public final class ImageLoader {
    @Inject
    ImageLoaderStrategy strategy;

    @Inject
    public ImageLoader() {
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageItem> void loadImage(Context context, T config) {
        strategy.load(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageItem> void clear(Context context, T config) {
        strategy.clearCache(context, config);
    }
}
