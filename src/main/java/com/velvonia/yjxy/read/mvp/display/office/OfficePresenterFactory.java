/*
 * Builds OfficeDisplayPresenter instances from model, view and error-handler providers. get
 * delegates to createPresenter and then provideInstance, which constructs a new presenter and
 * immediately sets its error handler through OfficeModelMembersInjector, so a presenter obtained
 * this way has the handler before it is returned. newInstance only calls the constructor and
 * leaves the error handler unset.
 */
package com.velvonia.yjxy.read.mvp.display.office;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfficePresenterFactory implements TypedProvider<OfficeDisplayPresenter> {
  private final Provider<OfficeDisplayContract.Model> modelProvider;

  private final Provider<OfficeDisplayContract.View> viewProvider;

  /**
   * Queried once for each presenter built, after the model and view providers.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OfficePresenterFactory(Provider<OfficeDisplayContract.Model> modelProvider, Provider<OfficeDisplayContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static OfficeDisplayPresenter newInstance(OfficeDisplayContract.Model model, OfficeDisplayContract.View view) {
    return new OfficeDisplayPresenter(model, view);
  }

  public static OfficeDisplayPresenter provideInstance(Provider<OfficeDisplayContract.Model> modelProvider, Provider<OfficeDisplayContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    OfficeDisplayPresenter instance = new OfficeDisplayPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens after construction, so the presenter's constructor cannot see the
    // handler, and any use of errorHandler must come later.
    OfficeModelMembersInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OfficePresenterFactory create(Provider<OfficeDisplayContract.Model> modelProvider, Provider<OfficeDisplayContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OfficePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public OfficeDisplayPresenter createPresenter() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  @Override
  public OfficeDisplayPresenter get() {
    return createPresenter();
  }
}
