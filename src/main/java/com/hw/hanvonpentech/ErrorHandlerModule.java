/*
 * Static builders assemble the Retrofit instance, its OkHttpClient, the RxCache and the
 * RxErrorHandler. Each builder applies an optional configurator after its own defaults, so the
 * configurator can change them. The client built by provideClient is passed to provideRetrofit
 * along with the base URL and Gson. The folder from provideRxCacheDirectory is passed to
 * provideRxCache. provideErrorHandler wraps provideRxErrorHandler with a listener that only logs.
 */
package com.hw.hanvonpentech;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * Builds the app's network, cache and error-handling objects from the ApiConfig options.
 */
@Module
public abstract class ErrorHandlerModule {
    /**
     * Used in seconds, for both the connect and the read timeout in provideClient.
     */
    private static final int TIME_OUT = 10;

    static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    static OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
                                    Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // RxJava2CallAdapterFactory lets service methods return Observable, as FillterService
        // does; the converter reads and writes bodies with the given Gson.
        builder.baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        // Runs after the base URL, client, call adapter and converter are set, so the configurator
        // can add to these or replace them before build.
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        return builder.build();
    }

    static OkHttpClient provideClient(Application application, @Nullable ClientConfigurator configuration,
                                      OkHttpClient.Builder builder, Interceptor intercept,
                                      @Nullable List<Interceptor> interceptors, @Nullable NetworkInterceptor handler,
                                      ExecutorService executorService) {
        // intercept is a network interceptor, so it runs after OkHttp's own interceptors, close to
        // the wire. The application interceptors added below run before them.
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept);
        if (handler != null) {
            // A NetworkInterceptor given here is wrapped as an application interceptor: the
            // request returned by interceptRequest replaces the original before the chain goes on.
            // It is added before the list, so it runs first.
            builder.addInterceptor(chain -> chain.proceed(handler.interceptRequest(chain, chain.request())));
        }
        if (interceptors != null) {
            // Added in list order, which is the order OkHttp runs them in. A null list adds
            // nothing.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // Asynchronous calls run on the injected executor instead of the dispatcher's own pool.
        builder.dispatcher(new Dispatcher(executorService));
        // Runs last, so the configurator sees every setting above, timeouts included.
        if (configuration != null) {
            configuration.configureClient(application, builder);
        }
        return builder.build();
    }

    static RxCache provideRxCache(Application application, @Nullable CacheConfigurator configuration,
                                  File cacheDirectory, Gson gson) {
        RxCache.Builder builder = new RxCache.Builder();
        // A configurator may build and return its own RxCache. If there is no configurator, or it
        // returns null, the builder falls back to persistence in cacheDirectory.
        RxCache rxCache = configuration == null ? null : configuration.configureCache(application, builder);
        return rxCache != null ? rxCache : builder.persistence(cacheDirectory);
    }

    static File provideRxCacheDirectory(File cacheDir) {
        // The cache lives in an "RxCache" subfolder of the given directory.
        return new File(cacheDir, "RxCache");
    }

    static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    static RxErrorHandler provideErrorHandler(Application application) {
        // The default listener logs each error through Timber and does nothing else.
        return provideRxErrorHandler(application, (context, t) -> Timber.e(t));
    }

    /**
     * Hook for extra Retrofit settings; provideRetrofit passes the Application as the context.
     */
    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface ClientConfigurator {
        void configureClient(Context context, OkHttpClient.Builder builder);
    }

    /**
     * Returning null keeps the default persistence in provideRxCache.
     */
    public interface CacheConfigurator {
        RxCache configureCache(Context context, RxCache.Builder builder);
    }
}
