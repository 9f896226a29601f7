package com.hw.hanvonpentech;

import android.app.Application;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;

import com.jess.arms.integration.cache.Cache;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {ArmsModule.class, ErrorHandlerModule.class, ApiConfig.class})
public interface AppComponent {
    /**
     * 获取 {@link com.jess.arms.integration.AppManager}
     *
     * @return {@link com.jess.arms.integration.AppManager}
     */
    @Deprecated
    com.jess.arms.integration.AppManager appManager();


    /**
     * 获取 {@link com.jess.arms.integration.IRepositoryManager}
     *
     * @return {@link com.jess.arms.integration.IRepositoryManager}
     */
    com.jess.arms.integration.IRepositoryManager appLifecycle();

    com.jess.arms.integration.IRepositoryManager repositoryManager();


    /**
     * 获取 {@link ExecutorService} 执行程序的管理
     *
     * @return {@link ExecutorService}
     */
    ExecutorService executorService();

    /**
     * 获取 {@link Cache} 的工厂
     *
     * @return {@link Cache.Factory}
     */
    Cache.Factory cacheFactory();

    /**
     * 获取 {@link OkHttpClient}
     *
     * @return {@link OkHttpClient}
     */
    OkHttpClient okHttpClient();

    /**
     * 可以获取 {@link Application}
     *
     * @return {@link Application}
     */
    Application application();

    /**
     * 获取 {@link Gson}
     *
     * @return {@link Gson}
     */
    Gson gson();

    /**
     * 获取 {@link File}
     *
     * @return {@link File}
     */
    File cacheDirectory();

    /**
     * 获取额外的 {@link Cache}
     *
     * @return {@link Cache}
     */
    Cache<String, Object> extras();

    /**
     * ConfigModules add their fragment callbacks here; ActivityLifecycle registers them on each activity.
     */
    List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles();


    /**
     * 获取 {@link ImageLoader}
     *
     * @return {@link ImageLoader}
     */
    ImageLoader imageLoader();

    /**
     * 获取 RxJava 的异常管理类 {@link RxErrorHandler}
     *
     * @return {@link RxErrorHandler}
     */
    RxErrorHandler errorHandler();

    RxErrorHandler rxErrorHandler();

    /**
     * 该方法暴露带有 @Named("EmptyRxErrorHandler") 标记的 {@link RxErrorHandler}
     *
     * @return {@link RxErrorHandler}
     */
    @Named("EmptyRxErrorHandler")
    RxErrorHandler emptyErrorHandler();

    /**
     * 将 {@link AppComponent} 注入到 {@link LifecycleTarget}
     *
     * @param application {@link LifecycleTarget}
     */
    void inject(LifecycleTarget application);


    // The Application is bound directly as an instance, while module() supplies the ApiConfig that
    // the configuration providers read. Both must be given before build().
    @Component.Builder
    interface Builder {

        /**
         * 将 {@link Application} 引用绑定到 {@link AppComponent}
         *
         * @param application {@link Application}
         * @return {@link Builder}
         */
        @BindsInstance
        Builder application(Application application);

        /**
         * 将一个 {@link ApiConfig} 的实例对象传入 {@link AppComponent}
         *
         * @param configModule {@link ApiConfig}
         * @return {@link Builder}
         */
        Builder module(ApiConfig configModule);

        /**
         * 构建 {@link AppComponent}
         *
         * @return {@link AppComponent}
         */
        AppComponent build();
    }
}
