package com.velvonia.yjxy.read.mvp.display.office;

import com.hw.hanvonpentech.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.j;

/**
 * Every get builds a new OfficeModel. Nothing is cached between calls.
 */
public final class OfficeModelFactory implements TypedProvider<OfficeModel> {
  private final Provider<j> appManagerProvider;

  public OfficeModelFactory(Provider<j> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds without a provider, for callers that already hold the app manager.
   */
  public static OfficeModel newInstance(j appManager) {
    return new OfficeModel(appManager);
  }

  public static OfficeModel provideInstance(Provider<j> appManagerProvider) {
    return new OfficeModel(appManagerProvider.get());
  }

  public static OfficeModelFactory create(Provider<j> appManagerProvider) {
    return new OfficeModelFactory(appManagerProvider);
  }

  public OfficeModel createModel() {
    return provideInstance(appManagerProvider);
  }

  @Override
  public Object get() {
    return createModel();
  }
}
