package com.hw.hanvonpentech;

import android.app.Application;

import java.io.File;

/**
 * Supplies the cache directory by asking AppModule for the one belonging to the provided
 * application.
 */
public final class CacheDirFactory implements TypedProvider<File> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public CacheDirFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(module, applicationProvider);
  }

  public static CacheDirFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new CacheDirFactory(module, applicationProvider);
  }

  public static File provideCacheDir(AppModule instance, Provider<Application> applicationProvider) {
    return provideCacheDirForApp(instance, applicationProvider.get());
  }

  public static File provideCacheDirForApp(AppModule instance, Application application) {
    // A null directory from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.provideCacheDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
