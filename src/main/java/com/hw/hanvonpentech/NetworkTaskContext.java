/*
 * Holds the objects one network request needs: the HTTP client, the typed request and the optional
 * response, progress and error callbacks. Each instance creates its own SessionHolder, which is
 * never replaced. The two-argument constructor leaves context null, and context has no setter, so
 * it can only be given at construction. Callbacks stay null until their setters are called, so
 * users of the getters must handle null.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import okhttp3.OkHttpClient;

public class NetworkTaskContext<Request extends ItemBase, Result extends LabelBase> {
    private SessionHolder sessionHolder = new SessionHolder();
    private OkHttpClient client;
    private ResponseCallback<Request, Result> responseHandler;
    private ProgressCallback progressListener;
    private Request request;
    private ErrorCallback errorHandler;
    private Context context;

    public Context getContext() {
        return context;
    }

    public SessionHolder getSessionHolder() {
        return sessionHolder;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public ResponseCallback<Request, Result> getResponseHandler() {
        return responseHandler;
    }

    public ProgressCallback getProgressListener() {
        return progressListener;
    }

    public Request getRequest() {
        return request;
    }

    public ErrorCallback getErrorHandler() {
        return errorHandler;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public void setResponseHandler(ResponseCallback<Request, Result> responseHandler) {
        this.responseHandler = responseHandler;
    }

    public void setProgressListener(ProgressCallback progressListener) {
        this.progressListener = progressListener;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setErrorHandler(ErrorCallback errorHandler) {
        this.errorHandler = errorHandler;
    }

    public NetworkTaskContext(OkHttpClient client, Request request) {
        this(client, request, null);
    }

    public NetworkTaskContext(OkHttpClient client, Request request, Context context) {
        // The public setters are used here, so an override of them in a subclass also applies
        // during construction.
        setClient(client);
        setRequest(request);
        this.context = context;
    }
}
