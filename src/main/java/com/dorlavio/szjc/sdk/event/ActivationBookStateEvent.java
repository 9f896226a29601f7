/*
 * Carries the result of activating a book code: whether it succeeded, plus a message.
 */
package com.dorlavio.szjc.sdk.event;

/**
 * @描述：教材码激活返回的状态码
 */
public class ActivationBookStateEvent {

    public boolean isActivation;

    /**
     * 激活失败的提示语
     */
    public String msg;

    public ActivationBookStateEvent(boolean isActivation, String msg) {

        this.isActivation = isActivation;
        this.msg = msg;
    }
}
