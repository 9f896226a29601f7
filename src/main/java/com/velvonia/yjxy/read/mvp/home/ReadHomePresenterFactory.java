/*
 * Builds ReadHomePresenter objects from view, model and error handler providers. get forwards to
 * getPresenter, which forwards to provideInstance. provideInstance resolves the model and view for
 * the constructor, then sets the error handler field through the presenter's members injector.
 * Every call constructs a new presenter.
 */
package com.velvonia.yjxy.read.mvp.home;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReadHomePresenterFactory implements TypedProvider<ReadHomePresenter> {
  private final Provider<ReadHomeContract.View> viewProvider;

  private final Provider<ReadHomeContract.Model> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ReadHomePresenterFactory(Provider<ReadHomeContract.View> viewProvider,
      Provider<ReadHomeContract.Model> modelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ReadHomePresenter newInstance(ReadHomeContract.View view,
      ReadHomeContract.Model model) {
    // The constructor takes the model first and the view second, the reverse of this method's
    // parameters. The presenter built here has no error handler set, so mErrorHandler must be
    // injected separately, as provideInstance does.
    return new ReadHomePresenter(model, view);
  }

  public static ReadHomePresenter provideInstance(Provider<ReadHomeContract.View> viewProvider,
      Provider<ReadHomeContract.Model> modelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The model provider is asked before the view provider, following argument evaluation order.
    ReadHomePresenter instance = new ReadHomePresenter(modelProvider.get(), viewProvider.get());
    // The handler is set after construction, so the ReadHomePresenter constructor runs before
    // mErrorHandler is assigned.
    ReadHomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ReadHomePresenterFactory create(Provider<ReadHomeContract.View> viewProvider,
      Provider<ReadHomeContract.Model> modelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new ReadHomePresenterFactory(viewProvider, modelProvider, errorHandlerProvider);
  }

  public ReadHomePresenter getPresenter() {
    return provideInstance(viewProvider, modelProvider, errorHandlerProvider);
  }

  @Override
  public com.velvonia.yjxy.read.mvp.home.ReadHomePresenter get() {
    return getPresenter();
  }
}
