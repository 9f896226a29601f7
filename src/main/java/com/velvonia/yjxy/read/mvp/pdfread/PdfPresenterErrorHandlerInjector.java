/*
 * Sets the mRxErrorHandler field on a PdfReadPresenter: injectMembers casts its argument and
 * injectPresenter pulls one handler from the provider per call and stores it through
 * setErrorHandler. PdfReadPresenterFactory calls the static setter directly right after building
 * each presenter.
 */
package com.velvonia.yjxy.read.mvp.pdfread;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfPresenterErrorHandlerInjector implements MembersInjector {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PdfPresenterErrorHandlerInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PdfReadPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new PdfPresenterErrorHandlerInjector(errorHandlerProvider);
  }

  public static void setErrorHandler(PdfReadPresenter instance, RxErrorHandler errorHandler) {
    instance.mRxErrorHandler = errorHandler;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException.
    injectPresenter((PdfReadPresenter) instance);
  }

  public void injectPresenter(PdfReadPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
  }
}
