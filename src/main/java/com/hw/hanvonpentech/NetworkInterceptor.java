/*
 * Defines two hooks: one can replace an OkHttp request before it proceeds, the other can replace a
 * response, given its cache key, after it returns.
 */
package com.hw.hanvonpentech;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface NetworkInterceptor {
    Response interceptResponse(String cacheKey, Interceptor.Chain chain, Response response);

    Request interceptRequest(Interceptor.Chain chain, Request request);

    /**
     * Pass-through implementation that returns each argument unchanged, for when no rewriting is
     * needed.
     */
    NetworkInterceptor NOOP = new NetworkInterceptor() {
        @Override
        public Response interceptResponse(String cacheKey, Interceptor.Chain chain, Response response) {
            return response;
        }

        @Override
        public Request interceptRequest(Interceptor.Chain chain, Request request) {
            return request;
        }
    };
}
