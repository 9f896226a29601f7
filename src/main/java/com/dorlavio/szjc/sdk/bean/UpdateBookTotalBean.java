/*
 * Carries an update result: two lists of UpdateBean, a string result code and a public integer
 * error code. Only the lists and the result code have accessors.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.List;

public class UpdateBookTotalBean {

    /**
     * Public with no getter or setter, so callers read and write it directly. It is 0 until
     * assigned.
     */
    public int error_code;
    private List<UpdateBean> list;
    private List<UpdateBean> tb_list;
    /**
     * The accessors for this field keep its leading underscore: get_APP_RESULT_OPT_CODE and
     * set_APP_RESULT_OPT_CODE.
     */
    private String _APP_RESULT_OPT_CODE;

    public List<UpdateBean> getList() {
        return list;
    }

    /**
     * The accessor is named getTbList while the field is tb_list.
     */
    public List<UpdateBean> getTbList() {
        return tb_list;
    }

    public String get_APP_RESULT_OPT_CODE() {
        return _APP_RESULT_OPT_CODE;
    }

    public void setList(List<UpdateBean> list) {
        this.list = list;
    }

    public void setTbList(List<UpdateBean> tb_list) {
        this.tb_list = tb_list;
    }

    public void set_APP_RESULT_OPT_CODE(String _APP_RESULT_OPT_CODE) {
        this._APP_RESULT_OPT_CODE = _APP_RESULT_OPT_CODE;
    }

    @Override
    public String toString() {
        // Prints list and tb_list, each under its own label.
        return "UpdateBookTotalBean{" +
                "list=" + list +
                ", tb_list=" + tb_list +
                ", _APP_RESULT_OPT_CODE='" + _APP_RESULT_OPT_CODE + '\'' +
                '}';
    }
}
