package com.velvonia.yjxy.commonres.base;

import com.hw.hanvonpentech.TypedProvider;

/**
 * The factory itself is a single shared instance, but every get call builds a new EmptyPresenter.
 */
public final class BasePresenterFactory implements TypedProvider {

  private static final BasePresenterFactory INSTANCE = new BasePresenterFactory();

  public static EmptyPresenter newBasePresenter() {
    return new EmptyPresenter();
  }

  public static BasePresenterFactory instance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public static EmptyPresenter createBasePresenter() {
    return new EmptyPresenter();
  }

  public EmptyPresenter providePresenter() {
    return createBasePresenter();
  }
}
