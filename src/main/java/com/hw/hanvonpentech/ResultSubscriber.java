/*
 * Sends each emitted value either to logging or to the subclass's onSuccess. Errors from the
 * stream, and exceptions thrown by onSuccess, are logged and then followed by onComplete.
 */
package com.hw.hanvonpentech;

import com.velvonia.yjxy.commonsdk.entity.CommonBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Subscriber that logs unsuccessful {@link CommonBean} results and hands every other
 * value to {@link #onSuccess(Object)}.
 */
public abstract class ResultSubscriber<T> extends ErrorHandleSubscriber<T> {
    public ResultSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    public void logError(String msg, String code, Throwable throwable) {
        Timber.e("onFaild...code(%s),%s", code, msg);
        Timber.e(throwable);
    }


    public abstract void onSuccess(T t) throws Exception;

    @Override
    public void onError(Throwable t) {
        // The parent error handling runs first, and the message and throwable are then logged with
        // no code.
        super.onError(t);
        logError(t.getMessage(), null, t);
        onComplete();
    }

    @Override
    public void onNext(T t) {
        if (t instanceof CommonBean) {
            CommonBean cb = (CommonBean) t;
            // A failed CommonBean is logged with its code and message and then dropped, so
            // onSuccess is not called and onComplete is not triggered.
            if (!cb.isSuccess()) {
                logError(cb.getMessage(), cb.getCode() + "", null);
                return;
            }
        }

        try {
            onSuccess(t);
        } catch (Exception e) {
            Timber.e(e);
            logError("系统错误", "-500", e);
            onComplete();
        }
    }

}
