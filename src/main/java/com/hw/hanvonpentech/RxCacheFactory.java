package com.hw.hanvonpentech;

import android.app.Application;

import com.google.gson.Gson;

import java.io.File;

import io.rx_cache2.internal.l;

/**
 * get() builds a new cache on every call; it keeps no cached instance.
 */
public final class RxCacheFactory implements ProviderFactory<l> {
  private final DependencyProvider<Application> application;

  private final DependencyProvider<ErrorHandlerModule.RxCacheConfiguration> cacheConfig;

  private final DependencyProvider<File> cacheDir;

  private final DependencyProvider<Gson> gson;

  public RxCacheFactory(DependencyProvider<Application> application,
      DependencyProvider<ErrorHandlerModule.RxCacheConfiguration> cacheConfig, DependencyProvider<File> cacheDir,
      DependencyProvider<Gson> gson) {
    this.application = application;
    this.cacheConfig = cacheConfig;
    this.cacheDir = cacheDir;
    this.gson = gson;
  }

  @Override
  public l get() {
    return createFromProviders(application, cacheConfig, cacheDir, gson);
  }

  public static RxCacheFactory create(DependencyProvider<Application> application,
      DependencyProvider<ErrorHandlerModule.RxCacheConfiguration> cacheConfig, DependencyProvider<File> cacheDir,
      DependencyProvider<Gson> gson) {
    return new RxCacheFactory(application, cacheConfig, cacheDir, gson);
  }

  public static l createFromProviders(DependencyProvider<Application> application,
      DependencyProvider<ErrorHandlerModule.RxCacheConfiguration> cacheConfig, DependencyProvider<File> cacheDir,
      DependencyProvider<Gson> gson) {
    // Providers are read in the order application, config, directory, gson.
    return provideRxCache(application.get(), cacheConfig.get(), cacheDir.get(), gson.get());
  }

  public static l provideRxCache(Application application, ErrorHandlerModule.RxCacheConfiguration cacheConfig,
      File cacheDir, Gson gson) {
    // Throws if the module returns null, so callers never receive a null cache.
    return NullChecks.checkNotNullWithMessage(ErrorHandlerModule.provideRxCache(application, cacheConfig, cacheDir, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
