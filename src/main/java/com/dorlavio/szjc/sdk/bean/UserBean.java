/*
 * Holds a user's profile and status fields, one device entry and a nested list of device lists.
 * Every member is a plain getter or setter with no checks or derived values. session_name,
 * reg_name and s_status start as empty strings, so their getters return "" rather than null until
 * a setter stores null.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.List;

/**
 * <p>描述： 用户</p>
 */

public class UserBean {
    private String photo;
    private String user_id;
    private String msg;
    private String statusCode;
    /**
     * Initialised to "", so a bean that never had its session name set returns an empty string,
     * not null.
     */
    private String session_name = "";
    private String sex;
    private String name;
    private String org_id;
    private String org_ids;
    /**
     * Same empty-string default as session_name.
     */
    private String reg_name = "";
    private String user_type;
    /**
     * Same empty-string default. Any status value replaces it through setS_status.
     */
    private String s_status = "";

    /**
     * Null until setDeviceBean is called. It is a single DeviceEntity kept separately from
     * list_dev.
     */
    private DeviceEntity deviceBean;
    /**
     * A list of lists: each inner list is its own group of DeviceEntity objects. It is null until
     * set.
     */
    private List<List<DeviceEntity>> list_dev;

    public DeviceEntity getDeviceBean() {
        return deviceBean;
    }

    public List<List<DeviceEntity>> getList_dev() {
        return list_dev;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_ids() {
        return org_ids;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReg_name() {
        return reg_name;
    }

    public String getS_status() {
        return s_status;
    }

    public String getSession_name() {
        return session_name;
    }

    public String getSex() {
        return sex;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setDeviceBean(DeviceEntity deviceBean) {
        this.deviceBean = deviceBean;
    }

    /**
     * Stores the reference it is given without copying, so later changes to the caller's lists
     * show through getList_dev.
     */
    public void setList_dev(List<List<DeviceEntity>> list_dev) {
        this.list_dev = list_dev;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOrg_ids(String org_ids) {
        this.org_ids = org_ids;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReg_name(String reg_name) {
        this.reg_name = reg_name;
    }

    public void setS_status(String s_status) {
        this.s_status = s_status;
    }

    public void setSession_name(String session_name) {
        this.session_name = session_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
