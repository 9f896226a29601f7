/*
 * Turns any throwable passed to the error listener into a toast message. It logs the throwable's
 * message under a fixed tag, then picks the text by the throwable's type, and for HTTP errors by
 * status code.
 */
package com.velvonia.yjxy.commonsdk.core;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.hw.hanvonpentech.ApiException;
import com.hw.hanvonpentech.ToastUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
        String msg = "未知错误";
        // The first matching type wins, and any type not listed here keeps the default
        // unknown-error text.
        if (t instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = getHttpErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        } else if (t instanceof ConnectException || t instanceof SocketException) {
            msg = "网络连接失败";
        } else if (t instanceof ApiException) {
            // For ApiException the throwable's own message is shown unchanged instead of a fixed
            // text.
            msg = t.getMessage();
        }
        ToastUtil.show(msg);
    }

    /**
     * Maps five status codes to fixed texts. Any other code, for example 502, falls through to the
     * message the HttpException itself carries.
     */
    private String getHttpErrorMessage(HttpException httpException) {

        int returnCode = httpException.code();
        if (returnCode == 500) {
            return "服务器发生错误";
        } else if (returnCode == 404) {
            return "页面找不到了，请返回主页重新进入";
        } else if (returnCode == 403) {
            return "请求被服务器拒绝";
        } else if (returnCode == 307) {
            return "请求被重定向到其他页面";
        } else if (returnCode == 418) {
            return "请求被拦截";
        } else {
            return httpException.message();
        }
    }
}
