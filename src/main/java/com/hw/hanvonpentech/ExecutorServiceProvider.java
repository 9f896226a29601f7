/*
 * Supplies an ExecutorService taken from an ApiConfig module. get forwards to provideExecutor,
 * which forwards to provideNonNullExecutor. That method asks the module for its executor and
 * passes the result through NullChecks.checkNotNull, with a message stating that a @Provides
 * method may not return null.
 */
package com.hw.hanvonpentech;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceProvider implements TypedProvider<ExecutorService> {
    private final ApiConfig module;

    public ExecutorServiceProvider(ApiConfig apiConfig) {
        this.module = apiConfig;
    }

    public static ExecutorServiceProvider create(ApiConfig apiConfig) {
        return new ExecutorServiceProvider(apiConfig);
    }

    public static ExecutorService provideExecutor(ApiConfig apiConfig) {
        return provideNonNullExecutor(apiConfig);
    }

    public static ExecutorService provideNonNullExecutor(ApiConfig apiConfig) {
        return NullChecks.checkNotNull(apiConfig.executorService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExecutorService get() {
        return provideExecutor(this.module);
    }
}
