// Stand-in for MVPArms (me.jessyan:arms) RepositoryManager_Factory: the Dagger factory of RepositoryManager.
package com.jess.arms.integration;

import android.app.Application;

import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;
import io.rx_cache2.internal.RxCache;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
    private final Provider<Retrofit> retrofit;
    private final Provider<Application> application;
    private final Provider<Cache.Factory> cacheFactory;

    private RepositoryManager_Factory(Provider<Retrofit> retrofit, Provider<Application> application,
                                      Provider<Cache.Factory> cacheFactory) {
        this.retrofit = retrofit;
        this.application = application;
        this.cacheFactory = cacheFactory;
    }

    @Override
    public RepositoryManager get() {
        return new RepositoryManager(retrofit, application.get(), cacheFactory.get());
    }

    /** The RxCache provider is taken for the caller's argument list; no service here reads it. */
    public static RepositoryManager_Factory create(Provider<Retrofit> retrofit, Provider<RxCache> rxCache,
                                                  Provider<Application> application, Provider<Cache.Factory> cacheFactory) {
        return new RepositoryManager_Factory(retrofit, application, cacheFactory);
    }
}
