// Stand-in for MVPArms (me.jessyan:arms) ConfigModule: a module's options and lifecycle callbacks for the app.
// B is the options builder and L the app-lifecycle callback type that the host application hands in.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import java.util.List;

public interface ConfigModule<B, L> {

    void applyOptions(Context context, B builder);

    void injectAppLifecycle(Context context, List<L> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    /** Modules are applied in ascending priority. */
    default int priority() {
        return 0;
    }
}
