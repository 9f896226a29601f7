package com.hw.hanvonpentech;

import android.support.annotation.Nullable;

/**
 * Nothing is cached: every get() calls provideGsonConfig again.
 */
public final class ModuleProvideFactory implements ProviderFactory<GsonModule.GsonConfig> {
  private final AppModule module;

  public ModuleProvideFactory(AppModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public GsonModule.GsonConfig get() {
    return provideInstance(module);
  }

  public static ModuleProvideFactory create(AppModule module) {
    return new ModuleProvideFactory(module);
  }

  @Nullable
  public static GsonModule.GsonConfig provideInstance(AppModule instance) {
    return provideProxy(instance);
  }

  /**
   * May return null; callers must handle a missing GsonConfig.
   */
  @Nullable
  public static GsonModule.GsonConfig provideProxy(AppModule instance) {
    return instance.provideGsonConfig();
  }
}
