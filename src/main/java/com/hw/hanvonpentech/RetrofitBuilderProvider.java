/*
 * Supplies a Retrofit builder through a singleton factory: get and provideRetrofitBuilder both
 * delegate to provideBuilderChecked, which takes ErrorHandlerModule's builder and passes it
 * through NullChecks.checkNotNull with a message about null returns.
 */
package com.hw.hanvonpentech;

/**
 * Provides the {@link retrofit2.Retrofit.Builder}.
 */
public final class RetrofitBuilderProvider implements ProviderFactory<retrofit2.Retrofit.Builder> {

    private static final RetrofitBuilderProvider INSTANCE = new RetrofitBuilderProvider();

    public static RetrofitBuilderProvider getInstance() {
        return INSTANCE;
    }

    public static retrofit2.Retrofit.Builder provideRetrofitBuilder() {
        return provideBuilderChecked();
    }

    public static retrofit2.Retrofit.Builder provideBuilderChecked() {
        return NullChecks.checkNotNull(ErrorHandlerModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public retrofit2.Retrofit.Builder get() {
        return provideRetrofitBuilder();
    }
}
