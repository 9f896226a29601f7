/*
 * attachBaseContext creates a LifecycleTarget delegate; onCreate saves the singleton, registers
 * ARouter's route tables, starts ARouter and then hands on to the delegate, and onTerminate and
 * getAppComponent forward to it as well. initSdk is a separate call that starts YjxySDK and sets
 * the static initialized flag.
 */
package com.milera.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.AppComponent;
import com.hw.hanvonpentech.LifecycleTarget;
import com.velvonia.sdk.YjxyApp;
import com.velvonia.sdk.YjxySDK;

import java.lang.reflect.Method;

/**
 * The host app's Application: runs the ConfigModules through its delegate and sets up ARouter.
 */
public class WmApplication extends Application implements YjxyApp {
    /**
     * The route tables (package com.alibaba.android.arouter.routes): arouter-api's own and the app's.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app"};

    /**
     * Set only by initSdk, so it stays false until that call.
     */
    public static boolean initialized;
    private static WmApplication instance;
    private LifecycleTarget appDelegate;

    public static WmApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The delegate must exist here, before onCreate, because onCreate, onTerminate and
        // getAppComponent use it without a null check.
        appDelegate = new LifecycleTarget(base);
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before ARouter.init so the tables are already known when ARouter starts.
        registerRouteTables();
        ARouter.init(this);
        appDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appDelegate.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return appDelegate.getAppComponent();
    }

    public void initSdk() {
        YjxySDK.INSTANCE.init(this);
        initialized = true;
    }

    /**
     * arouter-api registers tables through LogisticsCenter.register when its build plugin has listed them
     * (no dex files to scan here); this does that listing.
     */
    private static void registerRouteTables() {
        try {
            // register is looked up by reflection and made accessible; any reflective failure
            // stops startup with an IllegalStateException that carries the cause.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables", e);
        }
    }
}
