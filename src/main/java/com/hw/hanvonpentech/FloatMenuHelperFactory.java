/*
 * Supplies a FloatMenuHelper that FloatMenuModule builds from an IReadFragment, acting as a typed
 * provider. get() runs through getHelper and the static helpers to the module, and a null result
 * from the module is rejected through NullChecks with the non-null @Provides message.
 */
package com.hw.hanvonpentech;

import com.velvonia.yjxy.read.support.floatmenu.FloatMenuHelper;
import javax.inject.Provider;

public final class FloatMenuHelperFactory implements TypedProvider<FloatMenuHelper> {
    private final Provider<IReadFragment> provider;

    public FloatMenuHelperFactory(Provider<IReadFragment> provider) {
        this.provider = provider;
    }

    public static FloatMenuHelper provideFloatMenuHelper(IReadFragment readFragment) {
        return NullChecks.checkNotNull(FloatMenuModule.provideHelper(readFragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FloatMenuHelper provideFromProvider(Provider<IReadFragment> provider) {
        // Calls provider.get() on every call, so the IReadFragment is looked up each time.
        return provideFloatMenuHelper(provider.get());
    }

    /**
     * Each call makes a new factory over the given provider; nothing is shared between factories.
     */
    public static FloatMenuHelperFactory create(Provider<IReadFragment> provider) {
        return new FloatMenuHelperFactory(provider);
    }

    public FloatMenuHelper getHelper() {
        return provideFromProvider(this.provider);
    }

    @Override
    public FloatMenuHelper get() {
        return getHelper();
    }
}
