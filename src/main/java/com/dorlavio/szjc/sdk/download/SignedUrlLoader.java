/*
 * Gets signed URLs from the signature service and reads what they point to. The service answers
 * with JSON whose RESULT_URL field is the signed URL. requestAsync delivers it through
 * ResultCallback, fetchSignedUrl returns it on the calling thread, and fetchBody chains
 * fetchSignedUrl with a plain GET of the result. Both signature calls use the OkHttpClient that
 * NetBase maps to the Signature base URL, while the plain GETs each build their own client with
 * 30-second read and connect timeouts.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.velvalix.frame.netutil.NetBase;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * fetch a signed oss url
 */

public class SignedUrlLoader {
    private String url;
    private ResultCallback callback;

    /**
     * The callback runs on OkHttp's background callback thread, not on the caller's thread.
     */
    public static void request(String url, ResultCallback callback) {
        new SignedUrlLoader(url, callback).requestAsync();
    }

    public SignedUrlLoader(String url, ResultCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public static String fetchBody(String url) {
        // fetchSignedUrl returns "" on any exception, such as a reply with no RESULT_URL, and that
        // empty result ends here without a second request.
        url = fetchSignedUrl(url);
        if (url.isEmpty()) {
            return "";
        }
        Request mRequest = new Request.Builder().url(url).build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Call mCall = builder.readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS).build().newCall(mRequest);
        try {
            Response response = mCall.execute();
            if (response != null) {
                int code = response.code();
                // Any status other than 200, including redirects left unfollowed or 404, yields ""
                // rather than the error body.
                if (code != 200) {
                    response.close();
                    return "";
                } else {
                    // The body bytes are decoded with the platform default charset, as in every
                    // other read here.
                    return new String(response.body().bytes());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike fetchBody, this neither signs the URL nor checks the status code, so an error page's
     * body comes back as ordinary text.
     */
    public static String fetchString(String url) {
        Request mRequest = new Request.Builder().url(url).build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Call mCall = builder.readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS).build().newCall(mRequest);
        try {
            Response response = mCall.execute();
            if (response != null) {
                return new String(response.body().bytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void requestAsync() {
        // NetBase's client map must already hold an entry for the Signature base URL, because the
        // client is looked up from it rather than built here.
        OkHttpClient client = NetBase.getInstance().getClientMap().get(ReqUrlFactory.getInstance().getBaseUrl(ReqType.Signature));
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply without RESULT_URL, or one that is not JSON, raises JSONException and
                // reaches onFailure with that exception's message.
                String sResponse = new String(response.body().bytes());
                try {
                    JSONObject object = new JSONObject(sResponse);
                    String signedUrl = object.getString("RESULT_URL");
                    response.close();
                    callback.onSuccess(signedUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * This blocks the calling thread for the whole request and returns "" on any failure,
     * including a missing client, an I/O error or an unparseable reply.
     */
    public static String fetchSignedUrl(String url) {
        OkHttpClient client = NetBase.getInstance().getClientMap().get(ReqUrlFactory.getInstance().getBaseUrl(ReqType.Signature));
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        try {
            Response response = call.execute();
            String sResponse = new String(response.body().bytes());
            JSONObject object = new JSONObject(sResponse);
            String signedUrl = object.getString("RESULT_URL");
            response.close();
            return signedUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * In both failure paths onFailure receives a single element, the exception's message.
     */
    public interface ResultCallback {
        void onSuccess(String signedUrl);

        void onFailure(Object... errors);
    }
}
