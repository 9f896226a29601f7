/*
 * Fans each Activity lifecycle callback out to every listener in callbacks, in list order, passing
 * the same activity and bundle along.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * 生命周期分发
 */
public class LifecycleDispatcher implements LifecycleEventListener {

    /**
     * Once posted to the shared handler, each run only schedules the next run 1000 ms later, so it
     * keeps repeating until it is removed from that handler.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            HandlerManager.getInstance().getHandler().postDelayed(refreshTask, 1000);
        }
    };


    /**
     * With an empty list, every dispatch does nothing. Changing the list while a dispatch loop
     * runs makes the for-each iterator throw ConcurrentModificationException.
     */
    private ArrayList<LifecycleEventListener> callbacks = new ArrayList<>();

    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        // A listener that throws stops the loop, so the listeners after it miss that event.
        for (LifecycleEventListener callback : callbacks)
            callback.onCreate(activity, bundle);
    }

    @Override
    public void onDestroy(Activity activity) {
        for (LifecycleEventListener callback : callbacks)
            callback.onDestroy(activity);
    }

    @Override
    public void onPause(Activity activity) {
        for (LifecycleEventListener callback : callbacks)
            callback.onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        for (LifecycleEventListener callback : callbacks)
            callback.onResume(activity);
    }


    @Override
    public void onSaveInstanceState(Activity activity, Bundle bundle) {
        for (LifecycleEventListener callback : callbacks)
            callback.onSaveInstanceState(activity, bundle);
    }

    @Override
    public void onStart(Activity activity) {
        for (LifecycleEventListener callback : callbacks)
            callback.onStart(activity);
    }

    @Override
    public void onStop(Activity activity) {
        for (LifecycleEventListener callback : callbacks)
            callback.onStop(activity);
    }
}
