/*
 * Stateless singleton that tells the RxCache builder to serve expired cached data when its loader
 * cannot supply fresh data.
 */
package com.velvonia.yjxy.commonsdk.core;

import android.content.Context;

import com.hw.hanvonpentech.ErrorHandlerModule;

import io.rx_cache2.internal.RxCache;

/**
 * 配置RxCache 的相关属性
 */
public final class RxCacheConfigurator implements ErrorHandlerModule.CacheConfigurator {
    public static final RxCacheConfigurator INSTANCE = new RxCacheConfigurator();

    /**
     * Private, so INSTANCE, as handed to ApiConfig by GlobalConfiguration, is the only instance.
     */
    private RxCacheConfigurator() {
    }

    @Override
    public final RxCache configureCache(Context context, RxCache.Builder builder) {
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }
}
