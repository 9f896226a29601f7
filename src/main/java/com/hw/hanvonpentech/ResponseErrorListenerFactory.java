/*
 * Dagger factory that yields the ResponseErrorListener supplied by an ApiConfig module. get passes
 * through two static helpers to the module's provideResponseErrorListener, and a null result
 * throws NullPointerException.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final ApiConfig appModule;

  public ResponseErrorListenerFactory(ApiConfig appModule) {
    this.appModule = appModule;
  }

  @Override
  public ResponseErrorListener get() {
    return provideResponseErrorListener(appModule);
  }

  public static ResponseErrorListenerFactory create(ApiConfig appModule) {
    return new ResponseErrorListenerFactory(appModule);
  }

  public static ResponseErrorListener provideResponseErrorListener(ApiConfig instance) {
    return provideResponseErrorListenerChecked(instance);
  }

  public static ResponseErrorListener provideResponseErrorListenerChecked(ApiConfig instance) {
    return Preconditions.checkNotNull(instance.provideResponseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
