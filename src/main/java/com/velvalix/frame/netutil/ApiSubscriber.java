/*
 * Base RxJava subscriber for API calls that turns any failure into a NetError and sends it either
 * to a shared handler or to the subclass. onError wraps each exception that is not a NetError with
 * a numeric code chosen by exception type. When useCommonErrorHandler allows, it then offers the
 * error to the common NetProvider. onFail runs only if that provider is absent or declines the
 * error. Completion is ignored.
 */
package com.velvalix.frame.netutil;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.UnknownHostException;

import org.json.JSONException;

public abstract  class ApiSubscriber<T extends BaseModel> extends ResourceSubscriber<T> {

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable is dropped silently, and neither the common handler nor onFail is
        // called.
        if (e != null) {
            NetError error;
            // An existing NetError is passed on as is and keeps its own code.
            if (e instanceof NetError) {
                error = (NetError) e;
            } else if (e instanceof UnknownHostException) {
                // Unresolvable hosts get code 1, Gson and org.json parse failures get code 0, and
                // anything else gets code 5; for example, a plain IOException ends up as
                // NetError(e, 5).
                error = new NetError(e, 1);
            } else if (e instanceof JSONException
                    || e instanceof JsonParseException
                    || e instanceof JsonSyntaxException) {
                error = new NetError(e, 0);
            } else {
                error = new NetError(e, 5);
            }
            //去处理是否是统一分发模式
            if (useCommonErrorHandler() && NetBase.getCommonProvider() != null) {
                //使用统一错误处理
                if (NetBase.getCommonProvider().handleError(error)) {
                    // A true result means the shared handler took the error, so onFail is skipped.
                    return;
                }
            }

            onFail(error);
        }
    }

    /**
     * Receives each error that the common handler did not take.
     */
    protected abstract void onFail(NetError error);

    /**
     * 是否使用统一的处理方案
     */
    protected boolean useCommonErrorHandler() {
        // Override this to return false and send every error straight to onFail.
        return true;
    }
}
