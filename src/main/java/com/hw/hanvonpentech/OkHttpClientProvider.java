/*
 * Supplies an OkHttpClient as a TypedProvider by passing seven injected values to
 * ErrorHandlerModule.provideClient. get resolves every provider at call time in a fixed order,
 * hands the values on through provideOkHttpClientNonNull and rejects a null client. Nothing is
 * cached in this class, so each get asks the module again.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import android.app.Application;

import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements TypedProvider<OkHttpClient> {
  /**
   * Each field is a Provider rather than a value, so every dependency is looked up only when a
   * client is requested, not when this object is built.
   */
  private final Provider<Application> application;
  private final Provider<ErrorHandlerModule.ClientConfigurator> configuratorProvider;
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<Interceptor> interceptorProvider;
  private final Provider<List<Interceptor>> interceptorsProvider;
  private final Provider<NetworkInterceptor> networkInterceptorProvider;
  private final Provider<ExecutorService> executorProvider;

  public OkHttpClientProvider(Provider<Application> application, Provider<ErrorHandlerModule.ClientConfigurator> configuratorProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<NetworkInterceptor> networkInterceptorProvider, Provider<ExecutorService> executorProvider) {
    this.application = application;
    this.configuratorProvider = configuratorProvider;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Returns a new provider over the same seven providers without checking them; a null provider
   * fails only later, in get.
   */
  public static OkHttpClientProvider create(Provider<Application> application, Provider<ErrorHandlerModule.ClientConfigurator> configuratorProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<NetworkInterceptor> networkInterceptorProvider, Provider<ExecutorService> executorProvider) {
    return new OkHttpClientProvider(application, configuratorProvider, builderProvider, interceptorProvider, interceptorsProvider, networkInterceptorProvider, executorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Provider<Application> application, Provider<ErrorHandlerModule.ClientConfigurator> configuratorProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<NetworkInterceptor> networkInterceptorProvider, Provider<ExecutorService> executorProvider) {
    // The providers are read left to right, application first, so a failure in one of them stops
    // the rest from being read.
    return provideOkHttpClientNonNull(application.get(), configuratorProvider.get(), builderProvider.get(), interceptorProvider.get(), interceptorsProvider.get(), networkInterceptorProvider.get(), executorProvider.get());
  }

  public static OkHttpClient provideOkHttpClientNonNull(Application application, ErrorHandlerModule.ClientConfigurator configurator, OkHttpClient.Builder builder, Interceptor interceptor, List<Interceptor> interceptors, NetworkInterceptor networkInterceptor, ExecutorService executor) {
    // A null client from ErrorHandlerModule.provideClient throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ErrorHandlerModule.provideClient(application, configurator, builder, interceptor, interceptors, networkInterceptor, executor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Calling get twice calls the module twice, so callers that need a single client should keep
    // and share the one returned.
    return provideOkHttpClient(application, configuratorProvider, builderProvider, interceptorProvider, interceptorsProvider, networkInterceptorProvider, executorProvider);
  }
}
