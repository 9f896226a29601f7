/*
 * Holds the answer to a book query: the ints able_times, auth_type, errno and auth_rkxd, a
 * download flag and a message. Unset ints read 0, download reads false and msg reads null.
 */
package com.dorlavio.szjc.sdk.bean;

public class QueryBookInfoBean {

    private int able_times;
    private int auth_type;
    private int errno;
    /**
     * Its accessor is named isDownload, following the bean convention for boolean properties.
     */
    private boolean download;
    private int auth_rkxd;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared after its accessors; this placement has no effect.
     */
    private String msg;

    public int getAuth_rkxd() {
        return auth_rkxd;
    }

    public void setAuth_rkxd(int auth_rkxd) {
        this.auth_rkxd = auth_rkxd;
    }

    public int getAble_times() {
        return able_times;
    }

    public void setAble_times(int able_times) {
        this.able_times = able_times;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }
}
