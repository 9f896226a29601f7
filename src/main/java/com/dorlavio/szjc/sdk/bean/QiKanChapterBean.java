/*
 * Holds one catalog entry: ids, a sort number, a name, a level, a chapter marker, start and end
 * indexes in two string forms, keywords, content, an anchor and a resource size. All values are
 * kept as given, with no parsing or cross-field checks.
 */
package com.dorlavio.szjc.sdk.bean;

public class QiKanChapterBean {

    private String id;
    /**
     * A string, so sorting entries by it compares text: "10" orders before "9" unless it is
     * converted to a number first.
     */
    private String sort_num;
    private String name;
    private int level;
    /**
     * An int rather than a boolean; this class assigns no meaning to its values, so any int is
     * accepted.
     */
    private int is_chapter;
    private String pid;
    /**
     * Start and end indexes come in plain and _pdf variants stored separately; setting one leaves
     * the others unchanged.
     */
    private String index_s;
    private String ex_keywords;
    /**
     * Typed Object, so any value shape fits and readers must check its runtime type before
     * casting; ex_anchor is declared the same way.
     */
    private Object content;
    private String index_s_pdf;
    private Object ex_anchor;
    private String index_e;
    private String index_e_pdf;
    private String tb_id;
    /**
     * A long, so sizes above the int range fit.
     */
    private long res_size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSort_num() {
        return sort_num;
    }

    public void setSort_num(String sort_num) {
        this.sort_num = sort_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIs_chapter() {
        return is_chapter;
    }

    public void setIs_chapter(int is_chapter) {
        this.is_chapter = is_chapter;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getIndex_s() {
        return index_s;
    }

    public void setIndex_s(String index_s) {
        this.index_s = index_s;
    }

    public String getEx_keywords() {
        return ex_keywords;
    }

    public void setEx_keywords(String ex_keywords) {
        this.ex_keywords = ex_keywords;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getIndex_s_pdf() {
        return index_s_pdf;
    }

    public void setIndex_s_pdf(String index_s_pdf) {
        this.index_s_pdf = index_s_pdf;
    }

    public Object getEx_anchor() {
        return ex_anchor;
    }

    public void setEx_anchor(Object ex_anchor) {
        this.ex_anchor = ex_anchor;
    }

    public String getIndex_e() {
        return index_e;
    }

    public void setIndex_e(String index_e) {
        this.index_e = index_e;
    }

    public String getIndex_e_pdf() {
        return index_e_pdf;
    }

    public void setIndex_e_pdf(String index_e_pdf) {
        this.index_e_pdf = index_e_pdf;
    }

    public String getTb_id() {
        return tb_id;
    }

    public void setTb_id(String tb_id) {
        this.tb_id = tb_id;
    }

    public long getRes_size() {
        return res_size;
    }

    public void setRes_size(long res_size) {
        this.res_size = res_size;
    }
}
