/*
 * Adapts ApiConfig.okhttpConfiguration() into a provider. Each get() goes through provideNullable
 * and provideConfig to the module again, with no caching here, and may yield null.
 * DaggerAppComponent wraps it in DoubleCheck, so the call happens once per component.
 */
package com.hw.hanvonpentech;

import dagger.internal.DoubleCheck;
import android.support.annotation.Nullable;

public final class ModuleProvider implements TypedProvider<ErrorHandlerModule.ClientConfigurator> {
  private final ApiConfig module;

  public ModuleProvider(ApiConfig module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ErrorHandlerModule.ClientConfigurator get() {
    return provideNullable(module);
  }

  public static ModuleProvider create(ApiConfig module) {
    return new ModuleProvider(module);
  }

  @Nullable
  public static ErrorHandlerModule.ClientConfigurator provideNullable(ApiConfig instance) {
    return provideConfig(instance);
  }

  @Nullable
  public static ErrorHandlerModule.ClientConfigurator provideConfig(ApiConfig instance) {
    return instance.okhttpConfiguration();
  }
}
