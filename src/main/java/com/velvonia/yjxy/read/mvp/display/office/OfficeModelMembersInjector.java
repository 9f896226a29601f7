/*
 * Member injector that sets the error handler field on an OfficeDisplayPresenter. injectMembers
 * takes a fresh RxErrorHandler from its provider. The static setErrorHandler writes the field
 * directly, and OfficePresenterFactory reuses it, so presenters built there get the handler
 * without going through this injector.
 */
package com.velvonia.yjxy.read.mvp.display.office;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfficeModelMembersInjector implements MembersInjector<OfficeDisplayPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OfficeModelMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<OfficeDisplayPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OfficeModelMembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OfficeDisplayPresenter instance) {
    setErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void setErrorHandler(OfficeDisplayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
