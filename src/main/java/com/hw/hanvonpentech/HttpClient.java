/*
 * Blocking GET and JSON POST calls over one shared OkHttpClient with a 10-second connect and a
 * 30-second read timeout. Both run on the calling thread and return the Response unread, so the
 * caller must close it. Non-2xx replies still return a Response; only transport failures throw
 * IOException.
 */
package com.hw.hanvonpentech;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** HTTP calls of the answer-card recognizer. */
public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    public static Response get(String url) throws IOException {
        return CLIENT.newCall(new Request.Builder().url(url).build()).execute();
    }

    public static Response postJson(String url, String json) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return CLIENT.newCall(new Request.Builder().url(url).post(body).build()).execute();
    }
}
