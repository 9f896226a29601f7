/*
 * Dagger module for the Arms core graph. Its abstract @Binds methods map interfaces to concrete
 * classes: the repository manager, two activity lifecycle callbacks and one fragment lifecycle
 * callback. Its static @Provides methods build app-wide singletons: an empty fragment-callback
 * list, an extras cache, the AppManager and Gson. Both activity callbacks bind the same type, so
 * only their @Named qualifiers tell injection sites which one they get.
 */
package com.hw.hanvonpentech;

import dagger.Provides;
import javax.inject.Singleton;
import javax.inject.Named;
import dagger.Module;
import dagger.Binds;
import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleForRxLifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Arms 核心 {@link Module}
 */
@Module
public abstract class ArmsModule {

    @Binds
    abstract IRepositoryManager bindRepositoryManager(RepositoryManager repositoryManager);

    @Binds
    @Named("ActivityLifecycle")
    abstract Application.ActivityLifecycleCallbacks bindActivityLifecycle(ActivityLifecycle activityLifecycleImpl);

    @Binds
    @Named("ActivityLifecycleForRxLifecycle")
    abstract Application.ActivityLifecycleCallbacks bindActivityLifecycleForRxLifecycle
            (ActivityLifecycleForRxLifecycle activityLifecycleForRxLifecycleImpl);

    @Binds
    abstract FragmentManager.FragmentLifecycleCallbacks bindFragmentLifecycle(FragmentLifecycle fragmentLifecycleImpl);

    @Provides
    @Singleton
    static List<FragmentManager.FragmentLifecycleCallbacks> provideFragmentLifecycles() {
        // Starts empty; as a singleton, every injection point receives this same list instance.
        return new ArrayList<>();
    }

    @Provides
    @Singleton
    static Cache<String, Object> provideCache(Cache.Factory factory){
        // The factory decides the cache implementation; only the EXTRAS type is requested here.
        return factory.build(CacheType.EXTRAS);
    }

    @Provides
    @Singleton
    static AppManager provideAppManager(Application application){
        return AppManager.getAppManager()
                .init(application);
    }

    @Provides
    @Singleton
    static Gson provideGson(Application application, @Nullable GsonConfig configuration) {
        GsonBuilder builder = new GsonBuilder();
        // GsonConfig is optional; when none is bound, Gson is created with the builder's default
        // settings.
        if (configuration != null)
            configuration.configGson(application, builder);
        return builder.create();
    }

    /**
     * 用来配置 {@link Gson} 的 {@link GsonBuilder} 参数
     */
    public interface GsonConfig {
        void configGson(Context context, GsonBuilder builder);
    }
}
