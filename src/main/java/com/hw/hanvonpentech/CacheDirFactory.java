/*
 * Builds the cache directory File for the app, in the form of an injection factory. get() hands
 * the application provider to provideCacheDir, which takes the Application from it and passes it
 * to provideCacheDirForApp. That method asks ApiConfig for the directory and throws
 * NullPointerException if it gets null. Nothing is cached, so each get() call asks the provider
 * and ApiConfig again.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import android.app.Application;

import java.io.File;

/**
 * Supplies the cache directory by asking ApiConfig for the one belonging to the provided
 * application.
 */
public final class CacheDirFactory implements TypedProvider<File> {
  private final ApiConfig module;

  private final Provider<Application> applicationProvider;

  public CacheDirFactory(ApiConfig module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(module, applicationProvider);
  }

  public static CacheDirFactory create(ApiConfig module,
      Provider<Application> applicationProvider) {
    return new CacheDirFactory(module, applicationProvider);
  }

  public static File provideCacheDir(ApiConfig instance, Provider<Application> applicationProvider) {
    // The Application is fetched from the provider on every call rather than being stored in this
    // factory.
    return provideCacheDirForApp(instance, applicationProvider.get());
  }

  public static File provideCacheDirForApp(ApiConfig instance, Application application) {
    // Preconditions.checkNotNull throws NullPointerException with this message when ApiConfig
    // returns null, so callers never receive a null File.
    return Preconditions.checkNotNull(instance.provideCacheDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
