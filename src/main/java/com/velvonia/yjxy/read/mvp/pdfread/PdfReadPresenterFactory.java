/*
 * Creates PdfReadPresenter instances from model, view and RxErrorHandler providers. get and
 * getPresenter delegate to provide, which builds the presenter from one model and one view and
 * then sets its mRxErrorHandler through PdfPresenterErrorHandlerInjector before returning it.
 * newPresenter takes ready values and skips the handler.
 */
package com.velvonia.yjxy.read.mvp.pdfread;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfReadPresenterFactory implements TypedProvider {
  private final Provider<PdfReadContract.Model> modelProvider;

  private final Provider<PdfReadContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PdfReadPresenterFactory(Provider<PdfReadContract.Model> modelProvider,
      Provider<PdfReadContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public PdfReadPresenter getPresenter() {
    return provide(modelProvider, viewProvider, errorHandlerProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  public static PdfReadPresenter newPresenter(PdfReadContract.Model model,
      PdfReadContract.View view) {
    // A presenter built here has mRxErrorHandler unset, unlike one from provide.
    return new PdfReadPresenter(model, view);
  }
  public static PdfReadPresenter provide(Provider<PdfReadContract.Model> modelProvider,
      Provider<PdfReadContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {  
     // Each provider's get runs once per presenter, model before view, with the handler fetched
     // only after construction succeeds.
     PdfReadPresenter instance = new PdfReadPresenter(modelProvider.get(), viewProvider.get());
     PdfPresenterErrorHandlerInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
  public static PdfReadPresenterFactory create(Provider<PdfReadContract.Model> modelProvider,
      Provider<PdfReadContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {  
    return new PdfReadPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
