// Stand-in for MVPArms (me.jessyan:arms) FragmentLifecycle_Factory: the Dagger factory of FragmentLifecycle.
package com.jess.arms.integration;

import dagger.internal.Factory;

public final class FragmentLifecycle_Factory implements Factory<FragmentLifecycle> {
    private static final FragmentLifecycle_Factory INSTANCE = new FragmentLifecycle_Factory();

    @Override
    public FragmentLifecycle get() {
        return new FragmentLifecycle();
    }

    public static FragmentLifecycle_Factory create() {
        return INSTANCE;
    }
}
