package com.velvonia.yjxy.bookshell.mvp.mybook;

import com.hw.hanvonpentech.Factory;
import com.hw.hanvonpentech.Provider;
import com.jess.arms.integration.j;

/**
 * Each get() returns a new MyBookModel, built from whatever j the provider yields at that moment.
 */
public final class MyBookPresenterFactory implements Factory<MyBookModel> {
  private final Provider<j> presenterManagerProvider;

  public MyBookPresenterFactory(Provider<j> presenterManagerProvider) {
    this.presenterManagerProvider = presenterManagerProvider;
  }

  @Override
  public MyBookModel get() {
    return providePresenter(presenterManagerProvider);
  }

  public static MyBookPresenterFactory create(Provider<j> presenterManagerProvider) {
    return new MyBookPresenterFactory(presenterManagerProvider);
  }

  public static MyBookModel providePresenter(Provider<j> presenterManagerProvider) {
    return new MyBookModel(presenterManagerProvider.get());
  }

  /**
   * Builds the model from a j already in hand, without going through a provider.
   */
  public static MyBookModel newPresenter(j presenterManager) {
    return new MyBookModel(presenterManager);
  }
}
