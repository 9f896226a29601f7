package com.velvonia.yjxy.read.mvp.home;

import com.hw.hanvonpentech.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.j;

/**
 * Builds a new ReadHomeModel on every get(); nothing is cached here.
 */
public final class ReadHomeModelFactory implements TypedProvider<ReadHomeModel> {
  private final Provider<j> appManagerProvider;

  public ReadHomeModelFactory(Provider<j> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Skips the provider for callers that already hold the appManager.
   */
  public static ReadHomeModel newInstance(j appManager) {
    return new ReadHomeModel(appManager);
  }

  public static ReadHomeModel provideInstance(Provider<j> appManagerProvider) {
    return new ReadHomeModel(appManagerProvider.get());
  }

  public static ReadHomeModelFactory create(Provider<j> appManagerProvider) {
    return new ReadHomeModelFactory(appManagerProvider);
  }

  public ReadHomeModel getModel() {
    return provideInstance(appManagerProvider);
  }

  @Override
  public com.velvonia.yjxy.read.mvp.home.ReadHomeModel get() {
    return getModel();
  }
}
