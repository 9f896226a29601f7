/*
 * Dagger factory that calls rxCacheConfiguration() on its ApiConfig on every get(), with nothing
 * cached here.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;

public final class RxCacheConfigurationFactory implements Factory<ErrorHandlerModule.CacheConfigurator> {
    private final ApiConfig module;

    private RxCacheConfigurationFactory(ApiConfig module) {
        this.module = module;
    }

    public static RxCacheConfigurationFactory create(ApiConfig module) {
        return new RxCacheConfigurationFactory(module);
    }

    @Override
    public ErrorHandlerModule.CacheConfigurator get() {
        return module.rxCacheConfiguration();
    }
}
