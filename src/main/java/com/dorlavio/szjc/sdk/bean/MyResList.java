/*
 * Wraps an integer result code together with a list of resource beans; the list is stored and
 * returned as the same reference and is null when unset.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.List;

public class MyResList {
    private int _APP_RESULT_OPT_CODE;
    private List<ResourceBean> resList;

    public int get_APP_RESULT_OPT_CODE() {
        return _APP_RESULT_OPT_CODE;
    }

    public void set_APP_RESULT_OPT_CODE(int _APP_RESULT_OPT_CODE) {
        this._APP_RESULT_OPT_CODE = _APP_RESULT_OPT_CODE;
    }

    public List<ResourceBean> getResList() {
        return resList;
    }

    public void setResList(List<ResourceBean> rlist) {
        this.resList = rlist;
    }
}
