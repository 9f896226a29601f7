// Stand-in for MVPArms (me.jessyan:arms) ActivityLifecycle_Factory: the Dagger factory of ActivityLifecycle.
package com.jess.arms.integration;

import android.app.Application;
import android.support.v4.app.FragmentManager;

import com.jess.arms.integration.cache.Cache;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityLifecycle_Factory implements Factory<ActivityLifecycle> {
    private final Provider<AppManager> appManager;
    private final Provider<FragmentLifecycle> fragmentLifecycle;
    private final Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycles;

    private ActivityLifecycle_Factory(Provider<AppManager> appManager, Provider<FragmentLifecycle> fragmentLifecycle,
                                      Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycles) {
        this.appManager = appManager;
        this.fragmentLifecycle = fragmentLifecycle;
        this.fragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public ActivityLifecycle get() {
        return new ActivityLifecycle(appManager.get(), fragmentLifecycle, fragmentLifecycles);
    }

    /** The application and extras providers are taken for the caller's argument list; nothing here reads them. */
    public static ActivityLifecycle_Factory create(Provider<AppManager> appManager, Provider<Application> application,
                                                   Provider<Cache<String, Object>> extras,
                                                   Provider<FragmentLifecycle> fragmentLifecycle,
                                                   Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycles) {
        return new ActivityLifecycle_Factory(appManager, fragmentLifecycle, fragmentLifecycles);
    }
}
