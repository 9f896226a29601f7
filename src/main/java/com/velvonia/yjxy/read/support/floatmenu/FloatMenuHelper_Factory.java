/*
 * Builds FloatMenuHelper objects. get() goes through createFloatMenuHelper to
 * provideFloatMenuHelper, which takes an IReadFragment from the held provider and passes it to the
 * FloatMenuHelper constructor.
 */
package com.velvonia.yjxy.read.support.floatmenu;

import com.hw.hanvonpentech.IReadFragment;
import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

/**
 * Supplies FloatMenuHelper instances built from an IReadFragment provider, with no caching.
 */
public final class FloatMenuHelper_Factory implements TypedProvider {
    private final Provider<IReadFragment> provider;

    public FloatMenuHelper_Factory(Provider<IReadFragment> provider) {
        this.provider = provider;
    }

    /**
     * Skips the provider, for callers that already hold an IReadFragment.
     */
    public static FloatMenuHelper newFloatMenuHelper(IReadFragment floatMenuConfig) {
        return new FloatMenuHelper(floatMenuConfig);
    }

    /**
     * provider.get() runs on every call, so each helper receives whatever IReadFragment the
     * provider returns at that moment.
     */
    public static FloatMenuHelper provideFloatMenuHelper(Provider<IReadFragment> provider) {
        return new FloatMenuHelper(provider.get());
    }

    public static FloatMenuHelper_Factory create(Provider<IReadFragment> provider) {
        return new FloatMenuHelper_Factory(provider);
    }

    public FloatMenuHelper createFloatMenuHelper() {
        return provideFloatMenuHelper(provider);
    }

    @Override
    public Object get() {
        return createFloatMenuHelper();
    }
}
