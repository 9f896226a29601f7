/*
 * Builds H5DisplayModel instances from a repository-manager provider. get, createModel and
 * provideInstance each construct a new model with a fresh provider lookup on every call, so
 * nothing is cached. newInstance skips the provider and takes the manager directly.
 */
package com.velvonia.yjxy.read.mvp.display.h5;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class H5DisplayModelFactory implements TypedProvider<H5DisplayModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public H5DisplayModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static H5DisplayModel newInstance(IRepositoryManager appManager) {
    return new H5DisplayModel(appManager);
  }

  public static H5DisplayModel provideInstance(Provider<IRepositoryManager> appManagerProvider) {
    return new H5DisplayModel(appManagerProvider.get());
  }

  public static H5DisplayModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new H5DisplayModelFactory(appManagerProvider);
  }

  public H5DisplayModel createModel() {
    return provideInstance(appManagerProvider);
  }

  @Override
  public H5DisplayModel get() {
    return createModel();
  }
}
