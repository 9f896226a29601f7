/*
 * Dagger factory that calls ApiConfig's networkInterceptor again on every get, with no caching of
 * the result.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;

public final class NetworkInterceptorFactory implements Factory<NetworkInterceptor> {
    private final ApiConfig module;

    private NetworkInterceptorFactory(ApiConfig module) {
        this.module = module;
    }

    public static NetworkInterceptorFactory create(ApiConfig module) {
        return new NetworkInterceptorFactory(module);
    }

    @Override
    public NetworkInterceptor get() {
        return module.networkInterceptor();
    }
}
