/*
 * Factory that supplies the GsonConfig from an ApiConfig module. get, provideInstance and
 * provideProxy each delegate to the next, ending in module.provideGsonConfig. The result may be
 * null, and nothing is cached, so each get calls the module again.
 */
package com.hw.hanvonpentech;

import android.support.annotation.Nullable;

public final class ModuleProvideFactory implements ProviderFactory<ArmsModule.GsonConfig> {
  private final ApiConfig module;

  public ModuleProvideFactory(ApiConfig module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ArmsModule.GsonConfig get() {
    return provideInstance(module);
  }

  public static ModuleProvideFactory create(ApiConfig module) {
    return new ModuleProvideFactory(module);
  }

  @Nullable
  public static ArmsModule.GsonConfig provideInstance(ApiConfig instance) {
    return provideProxy(instance);
  }

  @Nullable
  public static ArmsModule.GsonConfig provideProxy(ApiConfig instance) {
    // A null instance throws NullPointerException here.
    return instance.provideGsonConfig();
  }
}
