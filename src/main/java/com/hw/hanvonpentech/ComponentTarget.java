/*
 * OkHttp interceptor that can report each request's start and I/O failure and passes each response
 * through the injected NetworkInterceptor. All three fields are filled by injection.
 */
package com.hw.hanvonpentech;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * The network interceptor of the app's OkHttp client: lets the NetworkInterceptor change each response, and reports requests to the TransferListener unless the level is NONE.
 */
public class ComponentTarget implements Interceptor {
    @Inject
    NetworkInterceptor networkInterceptor;
    @Inject
    TransferListener transferListener;
    @Inject
    ComponentListener componentListener;

    public enum ComponentListener {
        NONE, ALL
    }

    /**
     * Logging listener: it writes start and failure lines through Timber, and its two transfer
     * callbacks do nothing.
     */
    static final TransferListener LOG = new TransferListener() {
        @Override
        public void onStart(Request request) {
            Timber.d("http --> %s %s", request.method(), request.url());
        }

        @Override
        public void onDataChunk(long size, boolean isCompleted, int length, String path, List<String> tmpFileList, String newPath, String networkUrl) {
        }

        @Override
        public void onComplete(long size, boolean isCompleted, int length, String path, MediaType mediaType, String bucketName, List<String> tmpFileList, String fileListJson, String boundaryUuid) {
        }

        @Override
        public void onFailure(Request request, String error) {
            Timber.w("http <-- failed %s: %s", request.url(), error);
        }
    };

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The check is "not NONE", so ALL and also a null level turn reporting on.
        boolean log = componentListener != ComponentListener.NONE;
        if (log) {
            transferListener.onStart(request);
        }
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (log) {
                // The failure is reported and the same exception is rethrown, so callers still see
                // the error.
                transferListener.onFailure(request, String.valueOf(e));
            }
            throw e;
        }
        // The full URL string, the chain and the response go to the NetworkInterceptor; if it is
        // absent, the response is returned unchanged.
        return networkInterceptor != null ? networkInterceptor.interceptResponse(request.url().toString(), chain, response) : response;
    }
}
