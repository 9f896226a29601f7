/*
 * Holds the values a Builder collected and hands them out through provider-style getters, some of
 * which have a fallback. An ApiConfig is made only through builder(), the Builder setters and
 * build(). It keeps the Builder itself rather than copies of its fields, so setter calls made on
 * the same Builder after build() still change what the getters return. Getters without a fallback
 * return null when the matching setter was never called.
 */
package com.hw.hanvonpentech;

import android.app.Application;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import timber.log.Timber;

/**
 * The app's global configuration (base URL, HTTP, Gson, cache and error options), filled by the ConfigModules.
 */
@Module
public class ApiConfig {
    private final Builder builder;

    private ApiConfig(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Parsed on each call with OkHttp's HttpUrl.parse, which yields null for a string that isn't a
     * valid http or https URL.
     */
    public HttpUrl provideBaseUrl() {
        return HttpUrl.parse(builder.baseUrl);
    }

    @Nullable
    public ImageLoaderStrategy imageLoaderStrategy() {
        return builder.imageLoader;
    }

    @Nullable
    public NetworkInterceptor networkInterceptor() {
        return builder.interceptor;
    }

    @Nullable
    public List<Interceptor> interceptors() {
        return null;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        // When no handler was set, errors are only logged through Timber at error level.
        return builder.errorHandler != null ? builder.errorHandler : (context, t) -> Timber.e(t);
    }

    public File provideCacheDir(Application application) {
        return application.getCacheDir();
    }

    @Nullable
    public ArmsModule.GsonConfig provideGsonConfig() {
        return builder.gsonConfigurator;
    }

    @Nullable
    public ErrorHandlerModule.ClientConfigurator okhttpConfiguration() {
        return builder.clientConfigurator;
    }

    @Nullable
    public ErrorHandlerModule.RetrofitConfiguration retrofitConfiguration() {
        return null;
    }

    @Nullable
    public ErrorHandlerModule.CacheConfigurator rxCacheConfiguration() {
        return builder.cacheConfigurator;
    }

    public ComponentTarget.ComponentListener componentListener() {
        return builder.componentListener != null ? builder.componentListener : ComponentTarget.ComponentListener.ALL;
    }

    public TransferListener transferListener() {
        return ComponentTarget.LOG;
    }

    public ExecutorService executorService() {
        // Each call creates a new pool with no core threads, no thread limit and a
        // SynchronousQueue. Each task therefore goes straight to an idle thread or a new one, and
        // idle threads end after 60 seconds.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60, TimeUnit.SECONDS, new SynchronousQueue<>());
    }

    public Cache.Factory cacheFactory(Application application) {
        // Each cache type gets an LruCache sized by its own calculateCacheSize().
        return type -> new LruCache<>(type.calculateCacheSize());
    }

    /**
     * Setters store the value as given, null included, and return this for chaining; only
     * setBaseUrl checks its argument.
     */
    public static final class Builder {
        private String baseUrl;
        private ImageLoaderStrategy imageLoader;
        private NetworkInterceptor interceptor;
        private ResponseErrorListener errorHandler;
        private ArmsModule.GsonConfig gsonConfigurator;
        private ErrorHandlerModule.ClientConfigurator clientConfigurator;
        private ErrorHandlerModule.CacheConfigurator cacheConfigurator;
        private ComponentTarget.ComponentListener componentListener;

        private Builder() {
        }

        public Builder setBaseUrl(String baseUrl) {
            // TextUtils.isEmpty is true for both null and "", so either one is refused with a
            // NullPointerException.
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setImageLoader(ImageLoaderStrategy imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder setInterceptor(NetworkInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }


        public Builder setErrorHandler(ResponseErrorListener errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }


        public Builder setGsonConfigurator(ArmsModule.GsonConfig gsonConfigurator) {
            this.gsonConfigurator = gsonConfigurator;
            return this;
        }

        public Builder setClientConfigurator(ErrorHandlerModule.ClientConfigurator clientConfigurator) {
            this.clientConfigurator = clientConfigurator;
            return this;
        }


        public Builder setCacheConfigurator(ErrorHandlerModule.CacheConfigurator cacheConfigurator) {
            this.cacheConfigurator = cacheConfigurator;
            return this;
        }

        public Builder setComponentListener(ComponentTarget.ComponentListener componentListener) {
            this.componentListener = componentListener;
            return this;
        }




        /**
         * Nothing is checked here, so a Builder on which setBaseUrl was never called still builds.
         */
        public ApiConfig build() {
            return new ApiConfig(this);
        }
    }
}
