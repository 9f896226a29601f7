// Stand-in for MVPArms (me.jessyan:arms) RepositoryManager: creates Retrofit services once and caches them.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This stub offers no RxCache services, unlike the library, which also has obtainCacheService and
 * clearAllCache.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> retrofit;
    private final Application application;
    private final Cache<String, Object> retrofitServiceCache;

    @SuppressWarnings("unchecked")
    public RepositoryManager(Provider<Retrofit> retrofit, Application application, Cache.Factory cacheFactory) {
        this.retrofit = retrofit;
        this.application = application;
        this.retrofitServiceCache = cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        T retrofitService = (T) retrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = retrofit.get().create(service);
            retrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }

    @NonNull
    @Override
    public Context getContext() {
        return application;
    }
}
