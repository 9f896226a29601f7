package com.velvonia.yjxy.bookshell.mvp.mybook;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Each get() returns a new MyBookModel, built from whatever IRepositoryManager the provider yields at that moment.
 */
public final class MyBookPresenterFactory implements Factory<MyBookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyBookPresenterFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyBookModel get() {
    return provideModel(repositoryManagerProvider);
  }

  public static MyBookPresenterFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyBookPresenterFactory(repositoryManagerProvider);
  }

  public static MyBookModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyBookModel(repositoryManagerProvider.get());
  }

  /**
   * Builds the model from a IRepositoryManager already in hand, without going through a provider.
   */
  public static MyBookModel newModel(IRepositoryManager repositoryManager) {
    return new MyBookModel(repositoryManager);
  }
}
