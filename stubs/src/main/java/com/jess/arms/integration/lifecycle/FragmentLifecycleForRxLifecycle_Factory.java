// Stand-in for MVPArms (me.jessyan:arms) FragmentLifecycleForRxLifecycle_Factory: its Dagger factory.
package com.jess.arms.integration.lifecycle;

import dagger.internal.Factory;

public final class FragmentLifecycleForRxLifecycle_Factory implements Factory<FragmentLifecycleForRxLifecycle> {
    private static final FragmentLifecycleForRxLifecycle_Factory INSTANCE = new FragmentLifecycleForRxLifecycle_Factory();

    @Override
    public FragmentLifecycleForRxLifecycle get() {
        return new FragmentLifecycleForRxLifecycle();
    }

    public static FragmentLifecycleForRxLifecycle_Factory create() {
        return INSTANCE;
    }
}
