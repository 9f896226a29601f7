package com.hw.hanvonpentech;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Each get() calls the module again, so nothing is cached at this level.
 */
public final class ResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final GlobalConfigModule appModule;

  public ResponseErrorListenerFactory(GlobalConfigModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ResponseErrorListener get() {
    return provideResponseErrorListener(appModule);
  }

  public static ResponseErrorListenerFactory create(GlobalConfigModule appModule) {
    return new ResponseErrorListenerFactory(appModule);
  }

  public static ResponseErrorListener provideResponseErrorListener(GlobalConfigModule instance) {
    return provideResponseErrorListenerChecked(instance);
  }

  /**
   * The binding is non-nullable, so a null returned by the module is rejected here rather than
   * being injected.
   */
  public static ResponseErrorListener provideResponseErrorListenerChecked(GlobalConfigModule instance) {
    ResponseErrorListener result = instance.provideResponseErrorListener();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
