/*
 * Wraps each server answer for Gson. The @Expose marks let a Gson that maps only exposed fields
 * fill these four fields. Any field the answer lacks keeps its default: false, 0 or null.
 */
package com.velvonia.yjxy.commonsdk.entity;

import com.google.gson.annotations.Expose;

/**
 * Envelope of every shelf server answer: success flag, code, message and the payload.
 */
public class CommonBean<T> {
    @Expose
    private boolean success;
    @Expose
    private int code;
    @Expose
    private String message;
    @Expose
    private T data;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the same flag as isSuccess.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
