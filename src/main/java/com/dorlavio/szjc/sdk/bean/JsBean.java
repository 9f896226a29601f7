/*
 * Carries one file name string through a plain getter and setter; the value is null until set.
 */
package com.dorlavio.szjc.sdk.bean;

public class JsBean {
    private String FileName;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
