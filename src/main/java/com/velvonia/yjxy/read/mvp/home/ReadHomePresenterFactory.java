package com.velvonia.yjxy.read.mvp.home;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() builds the presenter and only then sets rxErrorHandler, so the handler is never set while
 * the presenter constructor runs.
 */
public final class ReadHomePresenterFactory implements TypedProvider<ReadHomePresenter> {
  private final Provider<ReadHomeContract.ReadHomeContractView> viewProvider;

  private final Provider<ReadHomeContract.ReadHomeContractModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ReadHomePresenterFactory(Provider<ReadHomeContract.ReadHomeContractView> viewProvider,
      Provider<ReadHomeContract.ReadHomeContractModel> modelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Unlike provideInstance, this never calls injectErrorHandler; the caller has to set
   * rxErrorHandler itself.
   */
  public static ReadHomePresenter newInstance(ReadHomeContract.ReadHomeContractView view,
      ReadHomeContract.ReadHomeContractModel model) {
    return new ReadHomePresenter(view, model);
  }

  public static ReadHomePresenter provideInstance(Provider<ReadHomeContract.ReadHomeContractView> viewProvider,
      Provider<ReadHomeContract.ReadHomeContractModel> modelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    ReadHomePresenter instance = new ReadHomePresenter(viewProvider.get(), modelProvider.get());
    // Has to follow construction, since the field can only be set on an existing instance.
    ReadHomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ReadHomePresenterFactory create(Provider<ReadHomeContract.ReadHomeContractView> viewProvider,
      Provider<ReadHomeContract.ReadHomeContractModel> modelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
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
