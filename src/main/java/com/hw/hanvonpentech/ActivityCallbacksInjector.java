/*
 * Fills the two ActivityLifecycleCallbacks fields of a LifecycleTarget from two Dagger providers.
 * The constructor, or create, stores the providers, and injectMembers then pulls one value from
 * each and writes it through the static setters. The setters assign the target's fields directly
 * and can also be called on their own, with no provider involved.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.MembersInjector;
import android.app.Application;

public final class ActivityCallbacksInjector implements MembersInjector<LifecycleTarget> {
    private final Provider<Application.ActivityLifecycleCallbacks> firstCallbacks;
    private final Provider<Application.ActivityLifecycleCallbacks> secondCallbacks;

    public ActivityCallbacksInjector(Provider<Application.ActivityLifecycleCallbacks> firstCallbacks, Provider<Application.ActivityLifecycleCallbacks> secondCallbacks) {
        this.firstCallbacks = firstCallbacks;
        this.secondCallbacks = secondCallbacks;
    }

    public static MembersInjector<LifecycleTarget> create(Provider<Application.ActivityLifecycleCallbacks> firstCallbacks, Provider<Application.ActivityLifecycleCallbacks> secondCallbacks) {
        return new ActivityCallbacksInjector(firstCallbacks, secondCallbacks);
    }

    public static void setFirstCallback(LifecycleTarget lifecycleTarget, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        lifecycleTarget.firstCallbacks = activityLifecycleCallbacks;
    }

    public static void setSecondCallback(LifecycleTarget lifecycleTarget, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        lifecycleTarget.secondCallbacks = activityLifecycleCallbacks;
    }

    @Override
    public void injectMembers(LifecycleTarget lifecycleTarget) {
        // Each call asks its provider again, so whether the fields get fresh or shared instances
        // depends on the provider's scope; the first field is set before the second.
        setFirstCallback(lifecycleTarget, this.firstCallbacks.get());
        setSecondCallback(lifecycleTarget, this.secondCallbacks.get());
    }
}
