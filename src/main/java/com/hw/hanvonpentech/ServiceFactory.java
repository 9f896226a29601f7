/*
 * Provider-style factory that asks the stored ApiConfig for its image loader strategy on every
 * get, without caching the result. The result may be null.
 */
package com.hw.hanvonpentech;

import android.support.annotation.Nullable;

public final class ServiceFactory implements ProviderFactory<ImageLoaderStrategy> {
    private final ApiConfig module;

    public ServiceFactory(ApiConfig module) {
        this.module = module;
    }

    @Override
    @Nullable
    public ImageLoaderStrategy get() {
        return provideService(module);
    }

    public static ServiceFactory create(ApiConfig module) {
        return new ServiceFactory(module);
    }

    @Nullable
    public static ImageLoaderStrategy provideService(ApiConfig module) {
        return provideServiceInstance(module);
    }

    @Nullable
    public static ImageLoaderStrategy provideServiceInstance(ApiConfig module) {
        return module.imageLoaderStrategy();
    }
}
