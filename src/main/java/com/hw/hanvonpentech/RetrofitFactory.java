/*
 * Dagger factory for the app's Retrofit instance. On each get() it pulls the application, Retrofit
 * configuration, builder, OkHttp client, base URL and Gson from its six providers and passes them
 * to ErrorHandlerModule.provideRetrofit. Nothing is cached here, so every get() asks each provider
 * again and builds through provideRetrofit again.
 */
package com.hw.hanvonpentech;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final Provider<Application> application;
    private final Provider<ErrorHandlerModule.RetrofitConfiguration> configuration;
    private final Provider<Retrofit.Builder> builder;
    private final Provider<OkHttpClient> client;
    private final Provider<HttpUrl> httpUrl;
    private final Provider<Gson> gson;

    private RetrofitFactory(Provider<Application> application, Provider<ErrorHandlerModule.RetrofitConfiguration> configuration, Provider<Retrofit.Builder> builder, Provider<OkHttpClient> client, Provider<HttpUrl> httpUrl, Provider<Gson> gson) {
        this.application = application;
        this.configuration = configuration;
        this.builder = builder;
        this.client = client;
        this.httpUrl = httpUrl;
        this.gson = gson;
    }

    public static RetrofitFactory create(Provider<Application> application, Provider<ErrorHandlerModule.RetrofitConfiguration> configuration, Provider<Retrofit.Builder> builder, Provider<OkHttpClient> client, Provider<HttpUrl> httpUrl, Provider<Gson> gson) {
        return new RetrofitFactory(application, configuration, builder, client, httpUrl, gson);
    }

    @Override
    public Retrofit get() {
        // The providers are read in the order of provideRetrofit's parameters; a provider that
        // throws ends the call before provideRetrofit runs.
        return ErrorHandlerModule.provideRetrofit(application.get(), configuration.get(), builder.get(), client.get(), httpUrl.get(), gson.get());
    }
}
