/*
 * Dagger factory that supplies a RecyclerView.LayoutManager. get() goes through getLayoutManager
 * and provideLayoutManagerFrom, which pulls the Activity from its provider on every call and hands
 * it to the module's provideLayoutManager. Nothing is cached here, so each get() returns whatever
 * the module builds at that moment. The static methods let the same path run without a factory
 * instance.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;

public final class LayoutManagerFactory implements Factory {
    private final LayoutManagerModule.Companion module;
    private final Provider<Activity> activityProvider;

    public LayoutManagerFactory(LayoutManagerModule.Companion module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return provideLayoutManagerFrom(this.module, this.activityProvider);
    }

    @Override
    public Object get() {
        return getLayoutManager();
    }

    public static RecyclerView.LayoutManager provideLayoutManagerFrom(LayoutManagerModule.Companion module, Provider<Activity> activityProvider) {
        return provideLayoutManager(module, activityProvider.get());
    }

    public static RecyclerView.LayoutManager provideLayoutManager(LayoutManagerModule.Companion module, Activity activity) {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(module.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LayoutManagerFactory create(LayoutManagerModule.Companion module, Provider<Activity> activityProvider) {
        return new LayoutManagerFactory(module, activityProvider);
    }
}
