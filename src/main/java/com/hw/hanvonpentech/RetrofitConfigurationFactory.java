/*
 * Dagger factory that calls retrofitConfiguration() on the ApiConfig it was created with on every
 * get(); it caches nothing of its own.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;

public final class RetrofitConfigurationFactory implements Factory<ErrorHandlerModule.RetrofitConfiguration> {
    private final ApiConfig module;

    private RetrofitConfigurationFactory(ApiConfig module) {
        this.module = module;
    }

    public static RetrofitConfigurationFactory create(ApiConfig module) {
        return new RetrofitConfigurationFactory(module);
    }

    @Override
    public ErrorHandlerModule.RetrofitConfiguration get() {
        return module.retrofitConfiguration();
    }
}
