package com.velvonia.yjxy.commonres.base;

import com.hw.hanvonpentech.TypedProvider;

/**
 * The factory itself is a single shared instance, but every get call builds a new BasePresenter2.
 */
public final class BasePresenterFactory implements TypedProvider {

  private static final BasePresenterFactory INSTANCE = new BasePresenterFactory();

  public static BasePresenter2 newBasePresenter() {
    return new BasePresenter2();
  }

  public static BasePresenterFactory instance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public static BasePresenter2 createBasePresenter() {
    return new BasePresenter2();
  }

  public BasePresenter2 providePresenter() {
    return createBasePresenter();
  }
}
