/*
 * Request and response hook that GlobalConfiguration installs on the HTTP client: interceptRequest
 * stamps every request with the session token, user agent, client type, encrypted SDK version and
 * a JSON Analyse-Agent block, while interceptResponse takes up a refreshed token, reports an
 * expired session and shows server 420 messages.
 */
package com.velvonia.yjxy.commonsdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.velvonia.yjxy.commonsdk.AppConfig;
import com.hw.hanvonpentech.AnalyseInfo;
import com.hw.hanvonpentech.CustomUtil;
import com.hw.hanvonpentech.DensityUtil;
import com.hw.hanvonpentech.EmptyHolder;
import com.hw.hanvonpentech.NetworkInterceptor;
import com.hw.hanvonpentech.ToastHelper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class TokenInterceptor implements NetworkInterceptor {
    private Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response interceptResponse(final String body, Interceptor.Chain chain, Response response) {
        // A "token" response header is accepted only from the host of getAccessToken. When no
        // access token is set, host stays empty and the header is ignored.
        String host = "";
        if (!TextUtils.isEmpty(SessionManager.getInstance().getAccessToken())) {
            host = HttpUrl.parse(SessionManager.getInstance().getAccessToken()).host();
        }
        boolean isSameHost = !TextUtils.isEmpty(host) && response.request().url().host().equals(host);
        String newToken = response.header("token");
        if (isSameHost && !TextUtils.isEmpty(newToken)) {
            SessionManager.getInstance().setToken(newToken);
        }
        // A 401 shows the expired-login toast and posts an EmptyHolder on the event bus; the
        // response is still returned to the caller.
        Response proceed = response.newBuilder().build();
        if (proceed.code() == 401) {
            ToastHelper.showToast("用户身份已过期，请重新登录");
            com.jess.arms.integration.EventBusManager.getInstance().post(new EmptyHolder());
        }
        try {
            // Only bodies containing the text "code" are parsed; a body that is not a JSON object
            // or lacks an int code or a message throws JSONException, which is printed and leaves
            // the response unchanged. For {"code":420,"message":"m"} the toast shows m.
            if (body != null && body.contains("code")) {
                JSONObject stateObj = new JSONObject(body);
                Integer code = stateObj.getInt("code");
                String msg = stateObj.getString("message");

                if (code == 420) {
                    ToastHelper.showToast(msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return proceed;
    }

    @Override
    public Request interceptRequest(Interceptor.Chain chain, Request request) {
        // Logs only whether a token exists, never its value.
        Timber.d("token--" + (TextUtils.isEmpty(SessionManager.getInstance().getToken()) ? "empty" : "present"));
        // getToken may reload the user from the database on each request while the token is empty.
        return request.newBuilder().
                header("token", StringUtils.defaultString(SessionManager.getInstance().getToken())).
                header("User-Agent", StringUtils.defaultString(SessionManager.getInstance().getUserAgent())).
                header("clientType", "0").
                header("vs", CustomUtil.encryptAes(AppConfig.SDK_VERSION)).
                header("Analyse-Agent", DensityUtil.obtainAppComponentFromContext(context).gson().toJson(new AnalyseInfo())).
                build();
    }
}
