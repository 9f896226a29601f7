package com.velvonia.yjxy.bookshell.mvp.mybook;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Each get() returns a new MyBookModel, built from whatever IRepositoryManager the provider yields at that moment.
 */
public final class MyBookPresenterFactory implements Factory<MyBookModel> {
  private final Provider<IRepositoryManager> presenterManagerProvider;

  public MyBookPresenterFactory(Provider<IRepositoryManager> presenterManagerProvider) {
    this.presenterManagerProvider = presenterManagerProvider;
  }

  @Override
  public MyBookModel get() {
    return provideModel(presenterManagerProvider);
  }

  public static MyBookPresenterFactory create(Provider<IRepositoryManager> presenterManagerProvider) {
    return new MyBookPresenterFactory(presenterManagerProvider);
  }

  public static MyBookModel provideModel(Provider<IRepositoryManager> presenterManagerProvider) {
    return new MyBookModel(presenterManagerProvider.get());
  }

  /**
   * Builds the model from a IRepositoryManager already in hand, without going through a provider.
   */
  public static MyBookModel newModel(IRepositoryManager presenterManager) {
    return new MyBookModel(presenterManager);
  }
}
