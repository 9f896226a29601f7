/*
 * The constructor finds the config modules and lets them add app and activity callbacks. onCreate
 * builds the AppComponent from the modules' options and injects the two framework activity
 * callbacks. It then lets the modules add fragment callbacks to the component's list and registers
 * all activity callbacks, before running each app callback's onCreate. attachBaseContext and
 * onTerminate are passed to every app callback. getAppComponent returns null until onCreate has
 * run.
 */
package com.hw.hanvonpentech;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The Application's delegate: reads the ConfigModules named in the manifest (meta-data value "ConfigModule"),
 * builds the AppComponent from their options and passes the Application's lifecycle to their callbacks.
 */
public class LifecycleTarget implements AppLifecycleCallbacks {
    /**
     * Both injected fields are filled by appComponent.inject(this) in onCreate and are null before
     * that.
     */
    @Inject
    @Named("ActivityLifecycle")
    Application.ActivityLifecycleCallbacks firstCallbacks;
    @Inject
    @Named("ActivityLifecycleForRxLifecycle")
    Application.ActivityLifecycleCallbacks secondCallbacks;

    /**
     * Sorted by priority, highest first; every later loop over the modules uses this order.
     */
    private final List<ConfigModule<ApiConfig.Builder, AppLifecycleCallbacks>> modules;
    private final List<AppLifecycleCallbacks> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    /**
     * Only collects callbacks, in module order; none of them is called until the matching
     * lifecycle method runs.
     */
    public LifecycleTarget(@NonNull Context context) {
        modules = parseModules(context);
        for (ConfigModule<ApiConfig.Builder, AppLifecycleCallbacks> module : modules) {
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<ConfigModule<ApiConfig.Builder, AppLifecycleCallbacks>> parseModules(Context context) {
        List<ConfigModule<ApiConfig.Builder, AppLifecycleCallbacks>> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    // Only entries whose value is "ConfigModule" count. Each such key is used as a
                    // class name and built with its no-argument constructor.
                    if ("ConfigModule".equals(appInfo.metaData.get(key))) {
                        modules.add((ConfigModule<ApiConfig.Builder, AppLifecycleCallbacks>) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            // A missing package, or a class that can't be found or built, stops app start with
            // this RuntimeException. A class that isn't a ConfigModule throws ClassCastException,
            // which this catch does not wrap.
            throw new RuntimeException("Unable to parse ConfigModule", e);
        }
        // Compares b to a, so priorities run in descending order: modules with 10, 0 and 5 run as
        // 10, 5, 0. Collections.sort is stable, so equal priorities keep the order in which they
        // were found.
        Collections.sort(modules, (a, b) -> Integer.compare(b.priority(), a.priority()));
        return modules;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycleCallbacks lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        ApiConfig.Builder builder = ApiConfig.builder();
        for (ConfigModule<ApiConfig.Builder, AppLifecycleCallbacks> module : modules) {
            // Every module writes into one shared builder, in priority order.
            module.applyOptions(application, builder);
        }
        appComponent = DaggerAppComponent.builder().application(application).module(builder.build()).build();
        // Must follow the build; the two injected callbacks are null until this line and are
        // registered below.
        appComponent.inject(this);
        // Modules add to the component's own list, so their fragment callbacks reach every reader
        // of fragmentLifecycles.
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = appComponent.fragmentLifecycles();
        for (ConfigModule<ApiConfig.Builder, AppLifecycleCallbacks> module : modules) {
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        // Android calls activity callbacks in registration order, so the two injected callbacks
        // run before the modules' callbacks.
        application.registerActivityLifecycleCallbacks(firstCallbacks);
        application.registerActivityLifecycleCallbacks(secondCallbacks);
        for (Application.ActivityLifecycleCallbacks lifecycle : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        // Runs last, when the component and every activity callback are already in place.
        for (AppLifecycleCallbacks lifecycle : appLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        for (AppLifecycleCallbacks lifecycle : appLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
