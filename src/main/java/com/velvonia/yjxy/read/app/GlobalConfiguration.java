/*
 * Plugs this module into the framework's configuration modules. Loading the class first loads the
 * native library "rdk". Its only contribution is a ZalteroConfigModule added to the application
 * lifecycle callbacks. API options, activity callbacks and fragment callbacks are left untouched,
 * and priority keeps the interface default.
 */
package com.velvonia.yjxy.read.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.hw.hanvonpentech.AppLifecycleCallbacks;
import com.hw.hanvonpentech.ApiConfig;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule<ApiConfig.Builder, AppLifecycleCallbacks> {

    static {
        // Runs once, when the class is initialized, so the native library is loaded before any
        // method of this module is called.
        System.loadLibrary("rdk");
    }

    @Override
    public void applyOptions(Context context, ApiConfig.Builder builder) {

    }

    @Override//注册需要跟随Application生命周期的回调
    public void injectAppLifecycle(Context context, List<AppLifecycleCallbacks> lifecycles) {
        // Gives ZalteroConfigModule the Application's onCreate and onTerminate calls.
        lifecycles.add(new ZalteroConfigModule());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public int priority() {
        // Delegating to the interface default leaves this module's ordering among other modules to
        // whatever ConfigModule defines.
        return ConfigModule.super.priority();
    }
}
