/*
 * Keeps one ActivityEventDispatcher per started Activity and passes the events they produce to
 * globally registered listeners. register installs lifecycle callbacks that create a dispatcher
 * when an activity starts and destroy it when the activity is destroyed. The host activity must
 * pass its touch events to dispatchTouchEvent for anything to be tracked. Every dispatcher shares
 * touchListener, which offers each event to the listeners in order until one consumes it. The
 * TouchConfig is global, and setConfig re-applies a new one to every live dispatcher.
 */
package com.velvalix.frame.dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import com.velvalix.frame.dispatch.core.HandlerListener;
import com.velvalix.frame.dispatch.core.InputEvent;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ActivityTracker {

    /**
     * Copy-on-write lets listeners be added or removed while an event is being delivered without
     * disturbing the iteration.
     */
    private static final List<HandlerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Weak keys let an activity be garbage-collected even if its destroy callback never removes
     * it.
     */
    private static final WeakHashMap<Activity, ActivityEventDispatcher> activityDelegates = new
            WeakHashMap<>();

    private static volatile TouchConfig config;
    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // onActivityStarted fires each time an activity becomes visible again; attach
                    // skips activities already tracked, so each dispatcher is created only once.
                    attach(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    ActivityTracker.onActivityDestroyed(activity);
                }
            };

    public static TouchConfig getConfig() {
        // Double-checked locking on the volatile field builds the default config at most once,
        // with every handler enabled and attached.
        if (config == null) {
            synchronized (TouchConfig.class) {
                if (config == null) {
                    TouchConfig touchConfig = new TouchConfig();
                    touchConfig.enableFocus = true;
                    touchConfig.enableInput = true;
                    touchConfig.enableGesture = true;
                    touchConfig.enableClick = true;
                    touchConfig.enablePreventClick = true;
                    touchConfig.focusAttachInStack = true;
                    touchConfig.inputAttachInStack = true;
                    touchConfig.gestureAttachInStack = true;
                    touchConfig.clickAttachInStack = true;
                    touchConfig.preventClickAttachInStack = true;
                    config = touchConfig;
                }
            }
        }
        return config;
    }

    public static void onActivityDestroyed(Activity activity) {
        ActivityTracker.detach(activity);
    }

    public static boolean dispatchTouchEvent(Activity activity, MotionEvent motionEvent) {
        ActivityEventDispatcher dispatcher = activityDelegates.get(activity);
        // Returns false for activities with no dispatcher, such as ones not yet started or already
        // destroyed.
        return dispatcher != null && dispatcher.dispatchTouchEvent(motionEvent);
    }

    public static void register(Application application, HandlerListener listener) {
        // Lifecycle callbacks are registered on every call with a non-null application, while the
        // listener is added only if it is not already present.
        if (application != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void addListener(HandlerListener listener) {
        // Adds without the duplicate check that register makes, so the same listener can receive
        // an event twice.
        listeners.add(listener);
    }

    public static void handleEvent(InputEvent event) {
        if (event != null) {
            notifyListeners(event);
            // The event is recycled after delivery, so listeners must not keep it.
            event.recycle();
        }
    }

    public static void setConfig(TouchConfig config) {
        ActivityTracker.config = config;
        if (ActivityTracker.config == null) {
            return;
        }
        if (activityDelegates.size() > 0) {
            Collection<ActivityEventDispatcher> elementSet = activityDelegates.values();
            if (elementSet != null) {
                for (ActivityEventDispatcher dispatcher : elementSet) {
                    dispatcher.applyConfig(ActivityTracker.config);
                }
            }
        }
    }

    public static void removeListener(HandlerListener listener) {
        listeners.remove(listener);
    }

    private static HandlerListener touchListener = new HandlerListener() {

        @Override
        public boolean onEvent(InputEvent event) {
            return ActivityTracker.notifyListeners(event);
        }
    };

    private static void attach(Activity activity) {
        if (activityDelegates.containsKey(activity)) {
            return;
        }
        // Reads the field directly rather than through getConfig, so if no config has been set or
        // read yet, the dispatcher gets null and attaches no handlers until setConfig runs.
        ActivityEventDispatcher dispatcher = new ActivityEventDispatcher(activity, config);
        dispatcher.setListener(touchListener);
        activityDelegates.put(activity, dispatcher);
    }

    private static boolean notifyListeners(InputEvent event) {
        boolean result = false;
        for (HandlerListener listener : listeners) {
            // Stops at the first listener that returns true and returns true; if none does, the
            // result is false.
            if ((result = listener.onEvent(event))) {
                break;
            }
        }
        return result;
    }

    private static void detach(Activity activity) {
        if (!activityDelegates.containsKey(activity)) {
            return;
        }
        // The dispatcher is destroyed before its entry is removed, which releases its handlers and
        // layer host.
        ActivityEventDispatcher dispatcher = activityDelegates.get(activity);
        if (dispatcher != null) {
            dispatcher.destroy();
        }
        activityDelegates.remove(activity);
    }
}
