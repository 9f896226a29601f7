/*
 * Dagger factory that yields the cache factory from the ApiConfig module for the current
 * Application.
 */
package com.hw.hanvonpentech;

import android.app.Application;
import com.jess.arms.integration.cache.Cache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheFactoryFactory implements Factory<Cache.Factory> {
    private final ApiConfig module;
    private final Provider<Application> application;

    private CacheFactoryFactory(ApiConfig module, Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    public static CacheFactoryFactory create(ApiConfig module, Provider<Application> application) {
        return new CacheFactoryFactory(module, application);
    }

    /**
     * Nothing is kept between calls: each get() fetches the Application from its provider again
     * and asks the module anew.
     */
    @Override
    public Cache.Factory get() {
        return module.cacheFactory(application.get());
    }
}
