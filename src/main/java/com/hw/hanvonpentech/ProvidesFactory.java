/*
 * Dagger factory that supplies a ComponentTarget.ComponentListener by calling componentListener()
 * on the given ApiConfig each time get() runs, without caching the result.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesFactory implements Factory<ComponentTarget.ComponentListener> {
    private final ApiConfig module;

    public ProvidesFactory(ApiConfig module) {
        this.module = module;
    }

    public static ProvidesFactory create(ApiConfig module) {
        return new ProvidesFactory(module);
    }

    public static ComponentTarget.ComponentListener provideValue(ApiConfig module) {
        return provideNonNullValue(module);
    }

    public static ComponentTarget.ComponentListener provideNonNullValue(ApiConfig module) {
        // A null listener makes checkNotNull throw a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.componentListener(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ComponentTarget.ComponentListener get() {
        return provideValue(module);
    }
}
