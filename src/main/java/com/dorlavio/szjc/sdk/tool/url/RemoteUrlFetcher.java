/*
 * Performs a two-step asynchronous HTTP GET with OkHttp. The first response is read as a JSON
 * object, and its RESULT_URL field gives a second address whose body goes to
 * FetchCallback.onResult. If the first body is not an object with that field, the raw first body
 * is passed as the result instead. Callbacks arrive on OkHttp worker threads.
 */
package com.dorlavio.szjc.sdk.tool.url;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteUrlFetcher {
    public interface FetchCallback {
        void onResult(String realUrl);
        void onError(Object... params);
    }

    private String url;
    private FetchCallback callback;

    public RemoteUrlFetcher(String url, FetchCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    /**
     * Builds a one-shot fetcher and starts it; every call creates its own OkHttpClient.
     */
    public static void fetch(String url, FetchCallback callback){
        new RemoteUrlFetcher(url, callback).execute();
    }

    public void execute() {
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reaches onError carrying only the exception message.
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body into a String using the platform default charset.
                String resultString = new String(response.body().bytes());
                try {
                    JSONObject jsonObject = new JSONObject(resultString);
                    // A body that is not an object, or that lacks this key, throws JSONException,
                    // which is caught below; a body such as "[...]" is therefore returned
                    // unchanged.
                    resultString = jsonObject.getString("RESULT_URL");
                    // Closed before the second request because its body has already been read.
                    response.close();
                    OkHttpClient resultClient = new OkHttpClient();
                    Request resultRequest = new Request.Builder()
                            .url(resultString)
                            .build();
                    resultClient.newCall(resultRequest).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            callback.onError(e.getMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String resultString = new String(response.body().bytes());
                            callback.onResult(resultString);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onResult(resultString);
                } catch (IllegalArgumentException e) {
                    callback.onError(e.getMessage());
                }
            }
        });
    }
}
