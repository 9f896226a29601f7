/*
 * Dagger factory whose get calls ErrorHandlerModule.provideClientBuilder anew on each call and
 * holds no state.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private OkHttpClientBuilderFactory() {
    }

    public static OkHttpClientBuilderFactory create() {
        return new OkHttpClientBuilderFactory();
    }

    @Override
    public OkHttpClient.Builder get() {
        return ErrorHandlerModule.provideClientBuilder();
    }
}
