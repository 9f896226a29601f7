package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import android.app.Application;

import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds a new OkHttpClient on every get(). All seven dependency providers are queried again for
 * each client.
 */
public final class OkHttpClientProvider implements TypedProvider<OkHttpClient> {
  private final Provider<Application> application;
  private final Provider<ErrorHandlerModule.ClientConfigurator> moduleProvider;
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<Interceptor> interceptorProvider;
  private final Provider<List<Interceptor>> interceptorsProvider;
  private final Provider<NetworkInterceptor> cookieJarProvider;
  private final Provider<ExecutorService> executorProvider;

  public OkHttpClientProvider(Provider<Application> application, Provider<ErrorHandlerModule.ClientConfigurator> moduleProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<NetworkInterceptor> cookieJarProvider, Provider<ExecutorService> executorProvider) {
    this.application = application;
    this.moduleProvider = moduleProvider;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.executorProvider = executorProvider;
  }

  public static OkHttpClientProvider create(Provider<Application> application, Provider<ErrorHandlerModule.ClientConfigurator> moduleProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<NetworkInterceptor> cookieJarProvider, Provider<ExecutorService> executorProvider) {
    return new OkHttpClientProvider(application, moduleProvider, builderProvider, interceptorProvider, interceptorsProvider, cookieJarProvider, executorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Provider<Application> application, Provider<ErrorHandlerModule.ClientConfigurator> moduleProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<NetworkInterceptor> cookieJarProvider, Provider<ExecutorService> executorProvider) {
    // Java evaluates arguments left to right: the application is resolved first and the executor
    // last. A provider that throws stops the remaining ones from being called.
    return provideOkHttpClientNonNull(application.get(), moduleProvider.get(), builderProvider.get(), interceptorProvider.get(), interceptorsProvider.get(), cookieJarProvider.get(), executorProvider.get());
  }

  public static OkHttpClient provideOkHttpClientNonNull(Application application, ErrorHandlerModule.ClientConfigurator module, OkHttpClient.Builder builder, Interceptor interceptor, List<Interceptor> interceptors, NetworkInterceptor cookieJar, ExecutorService executor) {
    // A null client from ErrorHandlerModule.provideClient fails here with NullPointerException.
    return Preconditions.checkNotNull(ErrorHandlerModule.provideClient(application, module, builder, interceptor, interceptors, cookieJar, executor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(application, moduleProvider, builderProvider, interceptorProvider, interceptorsProvider, cookieJarProvider, executorProvider);
  }
}
