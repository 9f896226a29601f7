/*
 * Represents one mark row, built either empty and filled by setters or read straight from a
 * database cursor, and orders marks by their integer file name.
 */
package com.dorlavio.szjc.sdk.bean;

import android.database.Cursor;
import android.support.annotation.NonNull;

public class MarkBean implements Comparable<MarkBean> {
    /**
     * The cursor must already sit on a row and expose mark_id, mark_name, book_id, page_num,
     * file_name, user_id, last_modify_time and del_flag. Column names differ from field names; for
     * example, book_id fills tb_id and del_flag fills delflg.
     */
    public MarkBean(Cursor cursor) {
        id = cursor.getString(cursor.getColumnIndex("mark_id"));
        mark_name = cursor.getString(cursor.getColumnIndex("mark_name"));
        tb_id = cursor.getString(cursor.getColumnIndex("book_id"));
        page_num = cursor.getString(cursor.getColumnIndex("page_num"));
        // Read as an int, unlike the string columns, and this value drives compareTo.
        filename = cursor.getInt(cursor.getColumnIndex("file_name"));
        userid = cursor.getString(cursor.getColumnIndex("user_id"));
        last_modify_time = cursor.getString(cursor.getColumnIndex("last_modify_time"));
        delflg = cursor.getString(cursor.getColumnIndex("del_flag"));

    }

    public MarkBean() {

    }

    private String id;
    private String mark_name;
    private String tb_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setMark_name(String mark_name) {
        this.mark_name = mark_name;
    }

    public void setTb_id(String tb_id) {
        this.tb_id = tb_id;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public void setFilename(int filename) {
        this.filename = filename;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public void setDelflg(String delflg) {
        this.delflg = delflg;
    }

    private String page_num;
    private int filename;
    private String userid;
    private String last_modify_time;
    private String delflg;

    public String getId() {
        return id;
    }

    public String getMark_name() {
        return mark_name;
    }

    public String getTb_id() {
        return tb_id;
    }

    public String getPage_num() {
        return page_num;
    }

    public int getFilename() {
        return filename;
    }

    public String getUserid() {
        return userid;
    }

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public String getDelflg() {
        return delflg;
    }




    @Override
    public int compareTo(@NonNull MarkBean markBean) {
        return filename - markBean.filename;
    }
}
