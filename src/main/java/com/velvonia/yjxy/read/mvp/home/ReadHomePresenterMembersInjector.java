/*
 * Sets the error handler field on an existing ReadHomePresenter. injectMembers and injectPresenter
 * call get() on the stored provider and pass the result to the static injectErrorHandler. The
 * factory calls injectErrorHandler directly with a handler it has already resolved.
 */
package com.velvonia.yjxy.read.mvp.home;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReadHomePresenterMembersInjector implements MembersInjector<ReadHomePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ReadHomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ReadHomePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ReadHomePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ReadHomePresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(ReadHomePresenter presenter) {
    injectErrorHandler(presenter, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so a null handler is stored as-is, and a later call replaces the
   * earlier value.
   */
  public static void injectErrorHandler(ReadHomePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
