/*
 * Sends one file synchronously through a shared OkHttp client. upload() builds the request from
 * the builder, runs it on the calling thread and reports through the callback. cancel() can abort
 * the call from another thread.
 */
package com.velvalix.frame.download.upload;

import com.velvalix.frame.download.callback.UploadCallback;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Sends one file as the request body; upload() blocks until the server answers. */
public class Upload {
    /**
     * Shared by every Upload so connections are pooled; 30 s to connect, 60 s to read.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    private final DirectUploadBuilder builder;
    private Call call;

    Upload(DirectUploadBuilder builder) {
        this.builder = builder;
    }

    public Upload upload(UploadCallback callback) {
        callback.onStart();
        Request.Builder request = new Request.Builder().url(builder.url)
                .method(builder.method, RequestBody.create(MediaType.parse("application/octet-stream"), builder.file));
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            request.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        call = client.newCall(request.build());
        // execute blocks until the reply arrives; a cancel from elsewhere makes it throw, which
        // reaches onError. The response is closed on every path.
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                callback.onError("upload failed: " + response.code());
                return this;
            }
            long length = builder.file.length();
            // Progress is reported once, after success, as the whole file length, because sending
            // the body does not count bytes.
            callback.onProgress(length, length, 100);
            callback.onFinish(builder.url);
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
        return this;
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
