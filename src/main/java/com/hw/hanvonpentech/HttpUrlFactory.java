/*
 * Provides the base HttpUrl from an ApiConfig: get and both static helpers end in
 * ApiConfig.provideBaseUrl, and a null base URL makes Preconditions.checkNotNull throw
 * NullPointerException with the given message.
 */
package com.hw.hanvonpentech;

import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class HttpUrlFactory implements ProviderFactory<HttpUrl> {
  private final ApiConfig module;

  public HttpUrlFactory(ApiConfig module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrl(module);
  }

  public static HttpUrlFactory create(ApiConfig module) {
    return new HttpUrlFactory(module);
  }

  public static HttpUrl provideHttpUrl(ApiConfig instance) {
    return provideHttpUrlNonNull(instance);
  }

  public static HttpUrl provideHttpUrlNonNull(ApiConfig instance) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
