/*
 * Builds ReadHomeModel objects that wrap a repository manager. get forwards to getModel, which
 * forwards to provideInstance, and provideInstance resolves the stored provider and constructs a
 * new model on each call. newInstance takes a manager that has already been resolved and never
 * touches the provider.
 */
package com.velvonia.yjxy.read.mvp.home;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class ReadHomeModelFactory implements TypedProvider<ReadHomeModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public ReadHomeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static ReadHomeModel newInstance(IRepositoryManager appManager) {
    return new ReadHomeModel(appManager);
  }

  public static ReadHomeModel provideInstance(Provider<IRepositoryManager> appManagerProvider) {
    return new ReadHomeModel(appManagerProvider.get());
  }

  /**
   * Only wraps the provider, so nothing is resolved until get is called.
   */
  public static ReadHomeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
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
