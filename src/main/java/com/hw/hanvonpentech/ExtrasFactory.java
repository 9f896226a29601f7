/*
 * A Dagger Factory: each get() takes a Cache.Factory from the provider and returns what
 * ArmsModule.provideCache makes from it. Nothing is kept between calls.
 */
package com.hw.hanvonpentech;

import com.jess.arms.integration.cache.Cache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtrasFactory implements Factory<Cache<String, Object>> {
    private final Provider<Cache.Factory> cacheFactory;

    private ExtrasFactory(Provider<Cache.Factory> cacheFactory) {
        this.cacheFactory = cacheFactory;
    }

    public static ExtrasFactory create(Provider<Cache.Factory> cacheFactory) {
        return new ExtrasFactory(cacheFactory);
    }

    @Override
    public Cache<String, Object> get() {
        return ArmsModule.provideCache(cacheFactory.get());
    }
}
