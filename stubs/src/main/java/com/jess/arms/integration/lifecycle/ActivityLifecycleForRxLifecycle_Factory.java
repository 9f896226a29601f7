// Stand-in for MVPArms (me.jessyan:arms) ActivityLifecycleForRxLifecycle_Factory: its Dagger factory.
package com.jess.arms.integration.lifecycle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityLifecycleForRxLifecycle_Factory implements Factory<ActivityLifecycleForRxLifecycle> {
    private final Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycle;

    private ActivityLifecycleForRxLifecycle_Factory(Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycle) {
        this.fragmentLifecycle = fragmentLifecycle;
    }

    @Override
    public ActivityLifecycleForRxLifecycle get() {
        return new ActivityLifecycleForRxLifecycle(fragmentLifecycle);
    }

    public static ActivityLifecycleForRxLifecycle_Factory create(Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycle) {
        return new ActivityLifecycleForRxLifecycle_Factory(fragmentLifecycle);
    }
}
