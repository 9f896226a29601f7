/*
 * Mutable holder for a ResultHandler, an OkHttp Response and a retry count. The no-argument
 * constructor leaves handler and response null and retryCount at 0 until the setters run.
 */
package com.hw.hanvonpentech;

import okhttp3.Response;

public class HttpResult extends AbstractResult {
    private ResultHandler handler;
    private Response response;
    /**
     * No bound is enforced, so any int, including a negative one, can be stored.
     */
    private int retryCount;

    public HttpResult() {}

    public ResultHandler getHandler() {
        return this.handler;
    }

    public Response getResponse() {
        return this.response;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setHandler(ResultHandler handler) {
        this.handler = handler;
    }

    public void  setResponse(Response response) {
        this.response = response;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
