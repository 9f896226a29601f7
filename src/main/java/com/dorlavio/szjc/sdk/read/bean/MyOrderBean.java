/*
 * Plain data holder for one order record with no logic; each snake_case field has a getter and
 * setter named after it, e.g. getCtree_id for ctree_id.
 */
package com.dorlavio.szjc.sdk.read.bean;

/**
 * No constructor is declared, so instances come from the implicit no-argument one and every field
 * starts at null or zero until set.
 */
public class MyOrderBean {
    private String ctree_id;
    private String ctree_name;
    private String fdf_url;
    private String id;
    /**
     * Kept as an int while most fields are strings; it reads 0 when never set.
     */
    private int is_sub;
    private String org_id;
    private String org_name;
    /**
     * Creation time is held as an unparsed string; no date conversion happens here.
     */
    private String s_create_time;
    /**
     * Score is a string too, so callers must parse it before doing any arithmetic.
     */
    private String score;
    private String source_area;
    /**
     * Reads 0 when never set, the same as is_sub.
     */
    private int sub_count;
    private String user_id;
    private String user_name;

    public String getCtree_id() {
        return ctree_id;
    }

    public String getCtree_name() {
        return ctree_name;
    }

    public String getFdf_url() {
        return fdf_url;
    }

    public String getId() {
        return id;
    }

    public int getIs_sub() {
        return is_sub;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getS_create_time() {
        return s_create_time;
    }

    public String getScore() {
        return score;
    }

    public String getSource_area() {
        return source_area;
    }

    public int getSub_count() {
        return sub_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCtree_id(String ctree_id) {
        this.ctree_id = ctree_id;
    }

    public void setCtree_name(String ctree_name) {
        this.ctree_name = ctree_name;
    }

    public void setFdf_url(String fdf_url) {
        this.fdf_url = fdf_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_sub(int is_sub) {
        this.is_sub = is_sub;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setS_create_time(String s_create_time) {
        this.s_create_time = s_create_time;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSource_area(String source_area) {
        this.source_area = source_area;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
