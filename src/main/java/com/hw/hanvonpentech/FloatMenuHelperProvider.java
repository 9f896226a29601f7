/*
 * Builds a FloatMenuHelper from a FloatMenuFactory and a ReadConfig. get calls the instance
 * provideHelper, which passes the stored factory and Provider to the static overload. That
 * overload resolves the Provider to a ReadConfig and hands it to the ReadConfig overload, where
 * the result of the factory's createHelper is checked for null.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import com.velvonia.yjxy.read.support.floatmenu.FloatMenuHelper;

/**
 * Implemented as a raw TypedProvider, so get returns Object and callers must cast the result to
 * FloatMenuHelper.
 */
public final class FloatMenuHelperProvider implements TypedProvider {
    private final Provider<ReadConfig> helperProvider;
    private final FloatMenuModule.FloatMenuFactory menuModule;

    public FloatMenuHelperProvider(FloatMenuModule.FloatMenuFactory menu, Provider<ReadConfig> provider) {
        menuModule = menu;
        helperProvider = provider;
    }

    public static FloatMenuHelper provideHelper(FloatMenuModule.FloatMenuFactory menuModule, Provider<ReadConfig> provider) {
     // A new ReadConfig is requested from the provider on every call, so the helper reflects
     // whatever that provider returns at that moment.
     return provideHelper(menuModule,provider.get());
    }

    public static FloatMenuHelper provideHelper(FloatMenuModule.FloatMenuFactory menuModule, ReadConfig readConfig) {
        return NullChecks.checkNotNull(menuModule.createHelper(readConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FloatMenuHelperProvider create(FloatMenuModule.FloatMenuFactory menuModule, Provider<ReadConfig> provider) {
        return new FloatMenuHelperProvider(menuModule, provider);
    }

    public FloatMenuHelper provideHelper() {
        return provideHelper(menuModule,helperProvider);
    }
    @Override
    public Object get() {
        return provideHelper();
    }
}
