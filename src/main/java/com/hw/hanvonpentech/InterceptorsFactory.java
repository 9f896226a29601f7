/*
 * Dagger factory: each get() returns module.interceptors() unchanged, null included. provideClient
 * accepts a null list.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import java.util.List;
import okhttp3.Interceptor;

public final class InterceptorsFactory implements Factory<List<Interceptor>> {
    private final ApiConfig module;

    private InterceptorsFactory(ApiConfig module) {
        this.module = module;
    }

    public static InterceptorsFactory create(ApiConfig module) {
        return new InterceptorsFactory(module);
    }

    @Override
    public List<Interceptor> get() {
        return module.interceptors();
    }
}
