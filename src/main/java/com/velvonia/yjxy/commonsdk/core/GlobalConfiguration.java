/*
 * Connects the app to the framework's ConfigModule hooks: applyOptions fills the ApiConfig builder
 * used for networking, and the three inject methods add fragment, application and activity
 * lifecycle observers. The application observer's onCreate runs the startup order: framework,
 * utilities, X5 WebView, database, RjApi, TaskManager and other libraries, then the Retrofit
 * domains, the download limit, the first-install cleanup, and a background reload of downloaded
 * book ids into SessionManager.
 */
package com.velvonia.yjxy.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v4.app.FragmentManager;

import com.velvonia.yjxy.commonsdk.AppConfig;
import com.velvonia.yjxy.commonsdk.util.sp.SpUtils;
import com.hw.hanvonpentech.AppLifecycleCallbacks;
import com.hw.hanvonpentech.ApiConfig;
import com.hw.hanvonpentech.ArmsInitializer;
import com.hw.hanvonpentech.ComponentTarget;
import com.hw.hanvonpentech.CustomUtil;
import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.ErrorHandlerModule;
import com.hw.hanvonpentech.FileUtils;
import com.hw.hanvonpentech.GlideImageLoader;
import com.hw.hanvonpentech.RxUtils;
import com.hw.hanvonpentech.SslUtils;
import com.hw.hanvonpentech.StoragePaths;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.hw.hanvonpentech.TaskManager;
import com.hw.hanvonpentech.ThirdPartyInitializer;
import com.tencent.smtt.sdk.QbSdk;

import github.welvino.rj.RjApi;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * 全局配置类
 */
public class GlobalConfiguration implements com.jess.arms.integration.ConfigModule<ApiConfig.Builder, AppLifecycleCallbacks> {
    @Override
    public void applyOptions(Context appContext, ApiConfig.Builder builder) {
        builder.setComponentListener(ComponentTarget.ComponentListener.NONE);

        // Every request passes through TokenInterceptor for its session headers and token refresh,
        // and Gson only reads or writes fields marked with @Expose.
        builder.setBaseUrl(AppConfig.BASE_URL)
                .setImageLoader(new GlideImageLoader())
                .setInterceptor(new TokenInterceptor(appContext))
                .setErrorHandler(new ResponseErrorHandler())
                .setGsonConfigurator((context, gsonBuilder) -> gsonBuilder
                        // 排除那些没有@Expose注解的成员变量
                        .excludeFieldsWithoutExposeAnnotation()
                        //支持将Map中的非字符串类型作为key序列化
                        .enableComplexMapKeySerialization()
                )
                .setClientConfigurator(new ErrorHandlerModule.ClientConfigurator() {
                    @Override
                    public void configureClient(Context context, OkHttpClient.Builder clientBuilder) {
                        // The client takes its socket factory, trust manager and hostname verifier
                        // from SslUtils, and RetrofitUrlManager.with lets requests switch to the
                        // domains registered in setRetrofitDomains.
                        clientBuilder.sslSocketFactory(SslUtils.getSslSocketFactory(), SslUtils.getTrustManager());
                        clientBuilder.hostnameVerifier(SslUtils.getHostnameVerifier());
                        RetrofitUrlManager.getInstance().with(clientBuilder);
                    }
                })
                .setCacheConfigurator(RxCacheConfigurator.INSTANCE);
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycleCallbacks> lifecycles) {
        lifecycles.add(new AppLifecycleCallbacks() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
                //解决多dex问题。如果minSdkVersion>=21,这一步可以跳过。
                MultiDex.install(base);
            }

            @Override
            public void onCreate(@NonNull Application application) {
                // init arms
                ArmsInitializer.init(application);

                // init utils
                CustomUtil.setApplication(application);

                // init webview
                initX5WebView(application);

                // init DB
                DaoManager.initDatabase(application);

                // init RjApi
                RjApi.init(application);

                // init TaskManager
                TaskManager.INSTANCE.init();

                // init 3rd party
                ThirdPartyInitializer.init(application);

                // setDomain
                setRetrofitDomains();

                // Only the main process raises the download limit; deleteLastInstall runs the same
                // process check itself.
                if (CustomUtil.isMainProcess(application)) {
                    setMaxParallelCount(application);
                }

                deleteLastInstall(application);

                // Reads the saved downloaded-book set off the main thread; when nothing is saved,
                // the in-memory set stays empty. The emitted 1 is ignored by the empty subscriber,
                // which exists only to start the work.
                Observable.create((ObservableOnSubscribe<Object>) e -> {
                    CopyOnWriteArraySet<String> books = (CopyOnWriteArraySet<String>) SpUtils.getObject(CustomUtil.getApplication(),
                            AppKeys.KEY_DOWNLOADED_BOOK, null);
                    if (books != null) {
                        for (String bookId : books) {
                            SessionManager.getInstance().getDownloadedBooks().add(bookId);
                        }
                    }
                    Timber.d("app init method-subscribe over...");
                    e.onNext(1);
                }).compose(RxUtils.ioToIoTransformer()).subscribe(o -> {
                });
            }

            @Override
            public void onTerminate(@NonNull Application application) {

            }
        });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityToolbarCallbacks());
    }

    private void setRetrofitDomains() {
        // The app, login and "uuas" keys all map to the same base URL followed by API_PATH "/", so
        // with the defaults every module calls one server.
        RetrofitUrlManager.getInstance().putDomain(ModuleNames.MODULE_APP, AppConfig.BASE_URL + AppConfig.API_PATH);
        RetrofitUrlManager.getInstance().putDomain(ModuleNames.MODULE_LOGIN, AppConfig.BASE_URL + AppConfig.API_PATH);
        RetrofitUrlManager.getInstance().putDomain("uuas", AppConfig.BASE_URL + AppConfig.API_PATH);
    }

    private void initX5WebView(@NonNull Application application) {
        Timber.d("X5... initWebView");
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean result) {
                Timber.d("X5....... onViewInitFinished is %s", result + "");
            }

            @Override
            public void onCoreInitFinished() {
                Timber.d("X5....... onCoreInitFinished");
            }
        };

        // Allows the X5 core to download over mobile data as well as Wi-Fi; the init results
        // arrive in cb, which only logs them.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(application, cb);
    }

    /**
     * 首次启动时删除上次安装留下的数据
     */
    private void deleteLastInstall(Application application) {
        if (!CustomUtil.isMainProcess(application)) {
            return;
        }

        // KEY_JUST_INSTALL defaults to false, so the first main-process launch deletes everything
        // under StoragePaths.getFilesRoot() and sets the flag; later launches emit false and touch
        // nothing.
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            if (!(boolean) SpUtils.get(CustomUtil.getApplication(), AppKeys.KEY_JUST_INSTALL, false)) {
                FileUtils.deleteRecursively(StoragePaths.getFilesRoot());
                SpUtils.put(CustomUtil.getApplication(), AppKeys.KEY_JUST_INSTALL, true);
                e.onNext(true);
                return;
            }
            e.onNext(false);
        }).compose(RxUtils.<Boolean>ioToMainTransformer()).subscribe(aBoolean -> {
            Timber.d((aBoolean) ? "delete last install---ok" : "not need to delete last install...");
        }, throwable -> {
            Timber.i("delete last install---faild");
            Timber.e(throwable);
        });
    }

    private void setMaxParallelCount(@NonNull Application application) {
        // At most 3 download tasks run at once in the dispatcher.
        DownloadDispatcher.setMaxParallelRunningCount(3);
    }

    @Override
    public int priority() {
        return 0;
    }
}
