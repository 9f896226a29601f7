/*
 * Holds one note: its int id, owning user, book id, page, title, text and modify time, with the
 * page kept both as an int and as a separate free-form string.
 */
package com.dorlavio.szjc.sdk.bean;

public class NoteBean {

    /**
     * An int defaulting to 0, so an unset id cannot be told apart from an id of 0.
     */
    private int id;
    /**
     * A String here, while MarkBean keeps its filename as an int.
     */
    private String filename;
    private String userid;
    private String tb_id;
    private String last_modify_time;
    /**
     * Independent of page_num; setting one does not update the other, so callers must keep the two
     * consistent.
     */
    private String PageNumInfo;

    public String getPageNumInfo() {
        return PageNumInfo;
    }

    public void setPageNumInfo(String pageNumInfo) {
        PageNumInfo = pageNumInfo;
    }

    private int page_num;//书的页码
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTb_id() {
        return tb_id;
    }

    public void setTb_id(String tb_id) {
        this.tb_id = tb_id;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
