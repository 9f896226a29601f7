/*
 * Provider for the RxErrorHandler: get() takes the current Application from the wrapped provider,
 * passes it to ErrorHandlerModule.provideErrorHandler and returns the result after a NullChecks
 * check. Nothing is cached here, so every get() calls the module again.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RxErrorHandlerFactory implements ProviderFactory<RxErrorHandler>{

  private final Provider<Application> applicationProvider;

  public RxErrorHandlerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static RxErrorHandlerFactory create(Provider<Application> applicationProvider) {
    return new RxErrorHandlerFactory(applicationProvider);
  }

  /**
   * Static form usable without a factory instance; reads applicationProvider once per call.
   */
  public static RxErrorHandler provideRxErrorHandler(Provider<Application> applicationProvider) {
    return createRxErrorHandler(applicationProvider.get());
  }

  /**
   * Proxy for {@link ErrorHandlerModule#provideErrorHandler(Application)} */
  public static RxErrorHandler createRxErrorHandler(
      Application application) {
    return NullChecks.checkNotNull(
ErrorHandlerModule.provideErrorHandler(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public RxErrorHandler get() {
    return provideRxErrorHandler(applicationProvider);
  }
}
