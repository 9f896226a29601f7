/*
 * Each get() of the returned factory calls module.transferListener() again, so nothing is cached.
 * A null listener is rejected through NullChecks with the non-null @Provides message.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;

/**
 * A Dagger factory; create(ApiConfig) gives the factory of the configured TransferListener.
 */
public interface ProviderFactory<T> extends Factory<T> {

    static ProviderFactory<TransferListener> create(ApiConfig module) {
        return () -> provide(module);
    }

    static TransferListener provide(ApiConfig module) {
        return provideChecked(module);
    }

    static TransferListener provideChecked(ApiConfig module) {
        return NullChecks.checkNotNull(module.transferListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
