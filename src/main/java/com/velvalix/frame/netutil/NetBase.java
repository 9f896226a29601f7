/*
 * Caches HTTP plumbing in a singleton. getService builds a Retrofit Service once per base URL and
 * download flag, backed by one OkHttpClient per base URL that is configured from the statically
 * registered NetProvider. Bodies are converted as raw strings, and callbacks go through
 * MainThreadExecutor. The provider is read only when a client is first built, so registerProvider
 * must run before the first request to a URL; later registrations don't change cached clients.
 */
package com.velvalix.frame.netutil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Builds one OkHttp client and Retrofit service per base URL from the registered NetProvider.
 */
public class NetBase {
    /** The generic request service HttpUtil uses. */
    public interface Service {
        @GET
        Call<String> get(@HeaderMap Map<String, String> headers, @Url String url, @QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST
        Call<String> post(@HeaderMap Map<String, String> headers, @Url String url, @FieldMap Map<String, String> params);

        @POST
        Call<String> post(@HeaderMap Map<String, String> headers, @Url String url, @Body String json);

        @Streaming
        @GET
        Call<ResponseBody> download(@HeaderMap Map<String, String> headers, @Url String url, @QueryMap Map<String, String> params);

        @HEAD
        Call<Void> head(@HeaderMap Map<String, String> headers, @Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * Static, and read once for each new client in getClient.
     */
    private static NetProvider commonProvider;
    private static final NetBase instance = new NetBase();
    private final Map<String, OkHttpClient> clientMap = new HashMap<>();
    private final Map<String, Service> serviceMap = new HashMap<>();

    public static NetBase getInstance() {
        return instance;
    }

    public static void registerProvider(NetProvider provider) {
        commonProvider = provider;
    }

    public static NetProvider getCommonProvider() {
        return commonProvider;
    }

    public Map<String, OkHttpClient> getClientMap() {
        return clientMap;
    }

    public synchronized Service getService(String baseUrl, boolean download) {
        String key = baseUrl + download;
        Service service = serviceMap.get(key);
        if (service == null) {
            OkHttpClient client = getClient(baseUrl);
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(client)
                    .callbackExecutor(com.velvalix.frame.utils.thread.MainThreadExecutor.getInstance()) // as on Android: replies on the main thread
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build().create(Service.class);
            serviceMap.put(key, service);
        }
        return service;
    }

    /**
     * Called only from the synchronized getService, which guards clientMap; each client lives as
     * long as the process.
     */
    private OkHttpClient getClient(String baseUrl) {
        OkHttpClient client = clientMap.get(baseUrl);
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            NetProvider provider = commonProvider;
            if (provider != null) {
                builder.connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS);
                builder.readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
                if (provider.configCookie() != null) {
                    builder.cookieJar(provider.configCookie());
                }
                if (provider.configInterceptors() != null) {
                    for (okhttp3.Interceptor interceptor : provider.configInterceptors()) {
                        builder.addInterceptor(interceptor);
                    }
                }
                // The provider may further change the builder, such as its TLS settings, before
                // the client is built.
                provider.configHttps(builder);
            }
            client = builder.build();
            clientMap.put(baseUrl, client);
        }
        return client;
    }
}
