/*
 * Dagger factory: each get() builds a new ImageLoader and fills its package-private strategy field
 * by hand, as the @Inject on that field asks.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<ImageLoader> {
    private final Provider<ImageLoaderStrategy> strategy;

    private ImageLoaderFactory(Provider<ImageLoaderStrategy> strategy) {
        this.strategy = strategy;
    }

    public static ImageLoaderFactory create(Provider<ImageLoaderStrategy> strategy) {
        return new ImageLoaderFactory(strategy);
    }

    @Override
    public ImageLoader get() {
        ImageLoader imageLoader = new ImageLoader();
        // The constructor leaves strategy null; it must be set before the loader is used.
        imageLoader.strategy = strategy.get();
        return imageLoader;
    }
}
