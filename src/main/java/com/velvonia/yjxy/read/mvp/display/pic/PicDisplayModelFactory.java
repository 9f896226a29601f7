/*
 * Builds PicDisplayModel objects from a repository manager provider. get and getModel both end in
 * provideInstance, which calls get() on the stored provider and constructs a new model each time,
 * so this factory caches nothing. newInstance skips the provider for callers that already hold a
 * manager.
 */
package com.velvonia.yjxy.read.mvp.display.pic;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class PicDisplayModelFactory implements TypedProvider<PicDisplayModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public PicDisplayModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static PicDisplayModel newInstance(IRepositoryManager appManager) {
    return new PicDisplayModel(appManager);
  }

  public static PicDisplayModel provideInstance(Provider<IRepositoryManager> appManagerProvider) {
    return new PicDisplayModel(appManagerProvider.get());
  }

  /**
   * Same result as the constructor. It only wraps the provider and resolves nothing yet.
   */
  public static PicDisplayModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new PicDisplayModelFactory(appManagerProvider);
  }

  public PicDisplayModel getModel() {
    return provideInstance(appManagerProvider);
  }

  @Override
  public com.velvonia.yjxy.read.mvp.display.pic.PicDisplayModel get() {
    return getModel();
  }
}
