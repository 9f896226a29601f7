/*
 * Groups a resource folder path, a script file name and a cookie value, each stored exactly as
 * given with no checks or defaults beyond null.
 */
package com.dorlavio.szjc.sdk.bean;

public class JsInfoBean {
    private String commonPath;//资源文件路径
    private String txtName;//js文件名称
    /**
     * Declared as Object, so any value type fits here; readers must cast it themselves.
     */
    private Object _APP_REQUEST_COOKIES;

    public String getCommonPath() {
        return commonPath;
    }

    public void setCommonPath(String commonPath) {
        this.commonPath = commonPath;
    }

    public String getTxtName() {
        return txtName;
    }

    public void setTxtName(String txtName) {
        this.txtName = txtName;
    }

    public Object get_APP_REQUEST_COOKIES() {
        return _APP_REQUEST_COOKIES;
    }

    public void set_APP_REQUEST_COOKIES(Object _APP_REQUEST_COOKIES) {
        this._APP_REQUEST_COOKIES = _APP_REQUEST_COOKIES;
    }
}
