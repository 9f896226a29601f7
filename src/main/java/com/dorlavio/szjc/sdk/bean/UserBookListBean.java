/*
 * Holds a message, a status code and a list of strings, each reached through a plain getter and
 * setter.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.List;

public class UserBookListBean {

    private String msg;
    private String statusCode;
    /**
     * Null until setDataList is called. Callers must check for null before iterating.
     */
    private List<String> dataList;

    public List<String> getDataList() {
        return dataList;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
