/*
 * Builds PicDisplayPresenter objects from a view provider and a model provider. get delegates to
 * getPresenter, and getPresenter delegates to provideInstance. provideInstance calls get() on both
 * providers and constructs a new presenter on every call, with nothing cached. The view is the
 * first constructor argument and the model the second, and no members are injected after
 * construction.
 */
package com.velvonia.yjxy.read.mvp.display.pic;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

public final class PicDisplayPresenterFactory implements TypedProvider<PicDisplayPresenter> {
  private final Provider<PicDisplayContract.PicDisplayContractView> viewProvider;

  private final Provider<PicDisplayContract.PicDisplayContractModel> modelProvider;

  public PicDisplayPresenterFactory(Provider<PicDisplayContract.PicDisplayContractView> viewProvider,
      Provider<PicDisplayContract.PicDisplayContractModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * For callers that already hold both values. No provider is consulted, and the argument order
   * matches the constructor.
   */
  public static PicDisplayPresenter newInstance(PicDisplayContract.PicDisplayContractView view,
      PicDisplayContract.PicDisplayContractModel model) {
    return new PicDisplayPresenter(view, model);
  }

  public static PicDisplayPresenter provideInstance(Provider<PicDisplayContract.PicDisplayContractView> viewProvider,
      Provider<PicDisplayContract.PicDisplayContractModel> modelProvider) {
    // The view provider is asked before the model provider, following argument evaluation order.
    return new PicDisplayPresenter(viewProvider.get(), modelProvider.get());
  }

  public static PicDisplayPresenterFactory create(Provider<PicDisplayContract.PicDisplayContractView> viewProvider,
      Provider<PicDisplayContract.PicDisplayContractModel> modelProvider) {
    return new PicDisplayPresenterFactory(viewProvider, modelProvider);
  }

  public PicDisplayPresenter getPresenter() {
    return provideInstance(viewProvider, modelProvider);
  }

  @Override
  public com.velvonia.yjxy.read.mvp.display.pic.PicDisplayPresenter get() {
    return getPresenter();
  }
}
