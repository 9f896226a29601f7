/*
 * Builds OfficeModel instances from a repository-manager provider. get, createModel and
 * provideInstance each construct a fresh model with a new provider lookup per call, so nothing is
 * cached. newInstance takes the manager directly and bypasses the provider.
 */
package com.velvonia.yjxy.read.mvp.display.office;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class OfficeModelFactory implements TypedProvider<OfficeModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public OfficeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static OfficeModel newInstance(IRepositoryManager appManager) {
    return new OfficeModel(appManager);
  }

  public static OfficeModel provideInstance(Provider<IRepositoryManager> appManagerProvider) {
    return new OfficeModel(appManagerProvider.get());
  }

  public static OfficeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new OfficeModelFactory(appManagerProvider);
  }

  public OfficeModel createModel() {
    return provideInstance(appManagerProvider);
  }

  @Override
  public OfficeModel get() {
    return createModel();
  }
}
