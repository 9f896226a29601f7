/*
 * Builds H5DisplayPresenter instances from a model provider and a view provider. Each get call
 * goes through createPresenter to provideInstance, which queries both providers and constructs a
 * new presenter, so no instance is shared between calls. newInstance takes a model and view that
 * are already resolved. No error handler is injected here.
 */
package com.velvonia.yjxy.read.mvp.display.h5;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

public final class H5DisplayPresenterFactory implements TypedProvider<H5DisplayPresenter> {
  private final Provider<H5DisplayContract.Model> modelProvider;

  private final Provider<H5DisplayContract.View> viewProvider;

  public H5DisplayPresenterFactory(Provider<H5DisplayContract.Model> modelProvider, Provider<H5DisplayContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static H5DisplayPresenter newInstance(H5DisplayContract.Model model, H5DisplayContract.View view) {
    return new H5DisplayPresenter(model, view);
  }

  public static H5DisplayPresenter provideInstance(Provider<H5DisplayContract.Model> modelProvider, Provider<H5DisplayContract.View> viewProvider) {
    // The model is fetched before the view, because Java evaluates arguments from left to right.
    return new H5DisplayPresenter(modelProvider.get(), viewProvider.get());
  }

  public static H5DisplayPresenterFactory create(Provider<H5DisplayContract.Model> modelProvider, Provider<H5DisplayContract.View> viewProvider) {
    return new H5DisplayPresenterFactory(modelProvider, viewProvider);
  }

  public H5DisplayPresenter createPresenter() {
    return provideInstance(modelProvider, viewProvider);
  }

  @Override
  public H5DisplayPresenter get() {
    return createPresenter();
  }
}
