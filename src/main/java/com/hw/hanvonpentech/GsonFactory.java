/*
 * Supplies a Gson built by ArmsModule.provideGson from an Application and a GsonConfig. get() goes
 * through provideInstance, which pulls both values from their providers on each call, then
 * provideGson.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import android.app.Application;

import com.google.gson.Gson;

public final class GsonFactory implements Factory<Gson> {
    private final Provider<Application> applicationProvider;

    private final Provider<ArmsModule.GsonConfig> configProvider;

    public GsonFactory(Provider<Application> applicationProvider, Provider<ArmsModule.GsonConfig> configProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Gson get() {
        return provideInstance(applicationProvider, configProvider);
    }

    /**
     * Static helper that gives the same result as the constructor.
     */
    public static GsonFactory create(Provider<Application> applicationProvider,
                                     Provider<ArmsModule.GsonConfig> configProvider) {
        return new GsonFactory(applicationProvider, configProvider);
    }

    public static Gson provideInstance(Provider<Application> applicationProvider,
                                       Provider<ArmsModule.GsonConfig> configProvider) {
        return provideGson(applicationProvider.get(), configProvider.get());
    }

    public static Gson provideGson(Application application, ArmsModule.GsonConfig config) {
        // checkNotNull throws NullPointerException with this message when ArmsModule returns null,
        // so callers never receive a null Gson.
        return Preconditions.checkNotNull(ArmsModule.provideGson(application, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
