/*
 * Assembles the application-wide object graph from two inputs, an Application and an ApiConfig,
 * which the nested Builder collects and checks before construction. The constructor runs
 * initialize once. It wraps every factory except the Application one in DoubleCheck, so each
 * object is built lazily on its first get() and that same instance is handed out for the rest of
 * the component's life. Factories receive other providers rather than values, so networking, Gson,
 * Retrofit, RxCache and the repository manager form one chain of shared singletons. The accessor
 * methods and inject only pull from these providers, and nothing is reassigned after initialize
 * returns.
 */
package com.hw.hanvonpentech;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import android.app.Application;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import com.jess.arms.integration.cache.Cache;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are assigned only in initialize, so they are all non-null once the constructor
   * returns.
   */
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ErrorHandlerModule.ClientConfigurator> okhttpConfigurationProvider;

  private Provider<ErrorHandlerModule.RetrofitConfiguration> retrofitConfigurationProvider;

  private Provider<ErrorHandlerModule.CacheConfigurator> rxCacheConfigurationProvider;

  private Provider<FragmentLifecycle> fragmentLifecycleProvider;

  private Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycleCallbacksProvider;

  private Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<HttpUrl> httpUrlProvider;

  private Provider<ImageLoaderStrategy> imageLoaderStrategyProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Cache<String, Object>> extrasProvider;

  private Provider<com.jess.arms.integration.ActivityLifecycle> activityLifecycleProvider;

  private Provider<com.jess.arms.integration.lifecycle.ActivityLifecycleForRxLifecycle> activityLifecycleForRxLifecycleProvider;

  private Provider<Cache.Factory> memoryCacheFactoryProvider;

  private Provider<io.rx_cache2.internal.RxCache> rxCacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Kept alongside applicationProvider so application() can return the instance directly without a
   * provider call.
   */
  private Application application;

  private Provider<File> cacheFileProvider;

  private Provider<File> rxCacheDirProvider;

  private Provider<OkHttpClient.Builder> builderProvider;

  private Provider<ComponentTarget> componentTargetProvider;

  private Provider<ComponentTarget.ComponentListener> componentListenerProvider;

  private Provider<NetworkInterceptor> networkInterceptorProvider;

  private Provider<TransferListener> transferListenerProvider;

  private Provider<ResponseErrorListener> responseErrorListenerProvider;

  private Provider<List<Interceptor>> interceptorsProvider;

  private Provider<ExecutorService> executorServiceProvider;

  private Provider<? extends com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<ArmsModule.GsonConfig> gsonConfigProvider;

  /**
   * Private: instances come only from Builder.build, which has already rejected a missing
   * Application or ApiConfig.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create(...) call captures the provider fields it is given at
   * that moment, so a dependency must be assigned before the line that passes it on. Otherwise the
   * factory would hold null and fail on its first get(). For example, componentTargetProvider can
   * only be built after the network interceptor, transfer listener and component listener
   * providers exist.
   */
  private void initialize(final Builder builder) {
    application = builder.application;
    // The Application is already an instance, so InstanceFactory only returns it and needs no
    // DoubleCheck.
    applicationProvider = InstanceFactory.create(builder.application);
    appManagerProvider = DoubleCheck.provider(AppManagerFactory.create(applicationProvider));
    // Every provider built from builder.api reads from the same ApiConfig, so all these
    // configuration hooks come from the one module given to the Builder.
    retrofitConfigurationProvider = DoubleCheck.provider(RetrofitConfigurationFactory.create(builder.api));
    retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderProvider.getInstance());
    okhttpConfigurationProvider = DoubleCheck.provider(ModuleProvider.create(builder.api));
    builderProvider = DoubleCheck.provider(OkHttpClientBuilderFactory.create());

    networkInterceptorProvider = DoubleCheck.provider(NetworkInterceptorFactory.create(builder.api));
    transferListenerProvider = DoubleCheck.provider(ProviderFactory.create(builder.api));
    componentListenerProvider = DoubleCheck.provider(ProvidesFactory.create(builder.api));

    componentTargetProvider = DoubleCheck.provider(PresenterFactory.create(networkInterceptorProvider, transferListenerProvider, componentListenerProvider));

    interceptorsProvider = DoubleCheck.provider(InterceptorsFactory.create(builder.api));
    executorServiceProvider = DoubleCheck.provider(ExecutorServiceProvider.create(builder.api));

    // networkInterceptorProvider reaches the client both directly and through
    // componentTargetProvider. DoubleCheck makes both paths share one instance.
    okHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider.create(applicationProvider, okhttpConfigurationProvider, builderProvider, (Provider) componentTargetProvider, interceptorsProvider, networkInterceptorProvider, executorServiceProvider));

    httpUrlProvider = DoubleCheck.provider(HttpUrlFactory.create(builder.api));
    gsonConfigProvider = DoubleCheck.provider(ModuleProvideFactory.create(builder.api));
    gsonProvider = DoubleCheck.provider(GsonFactory.create(applicationProvider, gsonConfigProvider));

    // Retrofit takes the memoized OkHttpClient, Gson and base HttpUrl, so the first Retrofit
    // request also forces creation of each of those, once.
    retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(applicationProvider, retrofitConfigurationProvider, retrofitBuilderProvider, okHttpClientProvider, httpUrlProvider, gsonProvider));
    rxCacheConfigurationProvider = DoubleCheck.provider(RxCacheConfigurationFactory.create(builder.api));
    cacheFileProvider = DoubleCheck.provider(CacheDirFactory.create(builder.api, applicationProvider));
    // cacheDirectory() returns cacheFileProvider, while RxCache uses rxCacheDirProvider, which is
    // derived from it.
    rxCacheDirProvider = DoubleCheck.provider(RxCacheDirFactory.create(cacheFileProvider));
    rxCacheProvider = DoubleCheck.provider(RxCacheFactory.create(applicationProvider, rxCacheConfigurationProvider, rxCacheDirProvider, gsonProvider));
    memoryCacheFactoryProvider = DoubleCheck.provider(CacheFactoryFactory.create(builder.api, applicationProvider));
    // The repository manager is where the network and cache sides meet: it receives Retrofit,
    // RxCache and the memory cache factory, all shared with the accessors below.
    repositoryManagerProvider = DoubleCheck.provider(com.jess.arms.integration.RepositoryManager_Factory.create(retrofitProvider, rxCacheProvider, applicationProvider, memoryCacheFactoryProvider));

    responseErrorListenerProvider = DoubleCheck.provider(ResponseErrorListenerFactory.create(builder.api));
    // Two separate RxErrorHandler singletons exist. This one is built with the configured response
    // error listener, while errorHandlerProvider on the next line gets only the Application.
    rxErrorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(applicationProvider, responseErrorListenerProvider));
    errorHandlerProvider = DoubleCheck.provider(RxErrorHandlerFactory.create(applicationProvider));
    imageLoaderStrategyProvider = DoubleCheck.provider(ServiceFactory.create(builder.api));
    imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create(imageLoaderStrategyProvider));
    // The extras cache comes from the same memory cache factory that cacheFactory() returns, and
    // the activity lifecycle receives this same cache.
    extrasProvider = DoubleCheck.provider(ExtrasFactory.create(memoryCacheFactoryProvider));
    fragmentLifecycleProvider = DoubleCheck.provider(com.jess.arms.integration.FragmentLifecycle_Factory.create());
    fragmentLifecycleCallbacksProvider = DoubleCheck.provider(FragmentCallbacksFactory.create());
    // The activity lifecycle receives the same AppManager, extras cache and fragment callbacks
    // list that this component's accessors expose.
    activityLifecycleProvider = DoubleCheck.provider(com.jess.arms.integration.ActivityLifecycle_Factory.create(appManagerProvider, applicationProvider, extrasProvider, fragmentLifecycleProvider, fragmentLifecycleCallbacksProvider));
    fragmentLifecycleForRxLifecycleProvider = DoubleCheck.provider(com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle_Factory.create());
    activityLifecycleForRxLifecycleProvider = DoubleCheck.provider(com.jess.arms.integration.lifecycle.ActivityLifecycleForRxLifecycle_Factory.create(fragmentLifecycleForRxLifecycleProvider));
  }

  /**
   * Forwards to injectActivity and discards the returned instance.
   */
  @Override
  public void inject(LifecycleTarget target) {
    injectActivity(target);
  }

  /**
   * Sets two callback slots on the target, the activity lifecycle first and the RxLifecycle
   * variant second. Both are singletons, so every injected target shares the same callback
   * objects.
   */
  private LifecycleTarget injectActivity(LifecycleTarget instance) {
    ActivityCallbacksInjector.setFirstCallback(instance, activityLifecycleProvider.get());
    ActivityCallbacksInjector.setSecondCallback(instance, activityLifecycleForRxLifecycleProvider.get());
    return instance;
  }


  @Override
  public Application application() {
    return application;
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }


  @Override
  public Cache<String, Object> extras() {
    return extrasProvider.get();
  }

  /**
   * Returns the handler built from the Application alone, not the one wired with the response
   * error listener.
   */
  @Override
  public RxErrorHandler errorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public File cacheDirectory() {
    return cacheFileProvider.get();
  }

  @Override
  public com.jess.arms.integration.AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public ExecutorService executorService() {
    return executorServiceProvider.get();
  }

  @Override
  public Cache.Factory cacheFactory() {
    return memoryCacheFactoryProvider.get();
  }

  /**
   * Returns the handler wired with the configured ResponseErrorListener.
   */
  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  @Override
  public List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles() {
    return fragmentLifecycleCallbacksProvider.get();
  }

  /**
   * Shares rxErrorHandlerProvider with rxErrorHandler(), so both accessors return the same
   * instance.
   */
  @Override
  public RxErrorHandler emptyErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  /**
   * Returns the same repository manager instance as repositoryManager().
   */
  @Override
  public com.jess.arms.integration.IRepositoryManager appLifecycle() {
    return repositoryManagerProvider.get();
  }

  @Override
  public com.jess.arms.integration.IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  /**
   * Collects the two required inputs; both setters return this so calls can be chained before
   * build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private ApiConfig api;

    /**
     * Passes the argument through NullChecks.checkNotNull before storing it; calling again
     * replaces the earlier value.
     */
    @Override
    public Builder application(Application application) {
      this.application = NullChecks.checkNotNull(application);
      return this;
    }

    @Override
    public Builder module(ApiConfig api) {
      this.api = NullChecks.checkNotNull(api);
      return this;
    }

    /**
     * Checks api before application, so with neither set the exception names ApiConfig. Each
     * build() call creates a separate component with its own set of singletons.
     */
    @Override
    public AppComponent build() {
      if (api == null) {
        throw new IllegalStateException(ApiConfig.class.getCanonicalName() + " must be set");
      }

      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
