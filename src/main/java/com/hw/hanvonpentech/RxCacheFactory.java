/*
 * Supplies an RxCache built from four providers by delegating to
 * ErrorHandlerModule.provideRxCache. The result passes through a null check with a message. This
 * class does no memoizing, so each get resolves all four providers and builds a new cache unless
 * the caller wraps it.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;

import java.io.File;

import io.rx_cache2.internal.RxCache;

public final class RxCacheFactory implements ProviderFactory<RxCache> {
  private final Provider<Application> application;

  private final Provider<ErrorHandlerModule.CacheConfigurator> cacheConfig;

  private final Provider<File> cacheDir;

  private final Provider<Gson> gson;

  public RxCacheFactory(Provider<Application> application,
      Provider<ErrorHandlerModule.CacheConfigurator> cacheConfig, Provider<File> cacheDir,
      Provider<Gson> gson) {
    this.application = application;
    this.cacheConfig = cacheConfig;
    this.cacheDir = cacheDir;
    this.gson = gson;
  }

  @Override
  public RxCache get() {
    return createFromProviders(application, cacheConfig, cacheDir, gson);
  }

  public static RxCacheFactory create(Provider<Application> application,
      Provider<ErrorHandlerModule.CacheConfigurator> cacheConfig, Provider<File> cacheDir,
      Provider<Gson> gson) {
    return new RxCacheFactory(application, cacheConfig, cacheDir, gson);
  }

  public static RxCache createFromProviders(Provider<Application> application,
      Provider<ErrorHandlerModule.CacheConfigurator> cacheConfig, Provider<File> cacheDir,
      Provider<Gson> gson) {
    // Providers are resolved in the order application, configurator, directory, Gson.
    return provideRxCache(application.get(), cacheConfig.get(), cacheDir.get(), gson.get());
  }

  /**
   * Usable directly when the four values are already at hand, without going through providers.
   */
  public static RxCache provideRxCache(Application application, ErrorHandlerModule.CacheConfigurator cacheConfig,
      File cacheDir, Gson gson) {
    return NullChecks.checkNotNullWithMessage(ErrorHandlerModule.provideRxCache(application, cacheConfig, cacheDir, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
