/*
 * Hooks that return the request to send before each call, and the response to use afterwards,
 * given the response body text.
 */
package com.velvalix.frame.netutil;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestHandler {
    /**
     * 请求发起前统一处理
     */
    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    /**
     * 请求发起后统一处理
     */
    Response onAfterRequest(Response response,  String responseConent, Interceptor.Chain chain);
}
