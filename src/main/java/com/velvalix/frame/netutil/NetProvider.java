/*
 * Callbacks that supply the network layer's context, cookies, logging, interceptors, timeouts,
 * HTTPS setup, request handler and shared error handling.
 */
package com.velvalix.frame.netutil;

import android.content.Context;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface NetProvider {


    Context configContext();

    CookieJar configCookie();

    boolean configLogEnable();

    Interceptor[] configInterceptors();

    /**
     * Returning true tells ApiSubscriber the error is handled, so its onFail is skipped.
     */
    boolean handleError(NetError error);

    RequestHandler configHandler();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();
    /**
     * 配置 Https 请求的证书，双向认证就在这里配置
     */
    void configHttps(OkHttpClient.Builder builder);
}
