/*
 * Fragment lifecycle observer, added by GlobalConfiguration.injectFragmentLifecycle, that writes
 * each fragment transition to Timber at debug level and marks every fragment as retained when it
 * is created.
 */
package com.velvonia.yjxy.commonsdk.core;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import timber.log.Timber;

/**
 * des：FragmentLifecycleCallbacks 实现类
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Registered from GlobalConfiguration.injectFragmentLifecycle. Every callback only logs the fragment and then defers
     * to the superclass, except onFragmentCreated.
     */
    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Runs after the host activity's onCreate has finished.
        Timber.d(f + " - onFragmentActivityCreated");
        super.onFragmentActivityCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Timber.d(f + " - onFragmentAttached");
        super.onFragmentAttached(fm, f, context);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.d(f + " - onFragmentCreated");
        // Retention is set after the superclass call for every fragment this FragmentManager
        // reports, whether or not the fragment asked for it; a retained fragment instance is kept
        // across configuration changes instead of being destroyed and rebuilt.
        super.onFragmentCreated(fm, f, savedInstanceState);
        //setRetainInstance()设置true为保留Fragment实例
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.d(f + " - onFragmentDestroyed");
        super.onFragmentDestroyed(fm, f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.d(f + " - onFragmentDetached");
        super.onFragmentDetached(fm, f);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.d(f + " - onFragmentViewCreated");
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.d(f + " - onFragmentViewDestroyed");
        super.onFragmentViewDestroyed(fm, f);
    }
}
