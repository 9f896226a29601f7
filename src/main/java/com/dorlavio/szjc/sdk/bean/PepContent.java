/*
 * Describes one clickable resource on a page: its id, type, file path, title, page numbers, a hit
 * rectangle and an area flag. toString prints only the id, type, path, title and the three page
 * fields, so the rectangle, flag and Yhlx never appear in text built from it.
 */
package com.dorlavio.szjc.sdk.bean;

import android.graphics.RectF;

public class PepContent {
    private String id;           // 资源id
    private int restype;         // 资源类型
    private String filepath;     // 资源文件路径
    private String title;        // 标题
    /**
     * Kept as a string while gotopageindex and PageNum are ints; nothing here converts between
     * them.
     */
    private String ex_turnpage;  // 点读页码
    private int gotopageindex;    // 跳转页码
    private int PageNum;        //  页面索引
    /**
     * Stored by reference, so changing the RectF after setRectF also changes what getRectF
     * returns.
     */
    private RectF rectF;
    /**
     * Public with no accessors, so it is read and written directly; it defaults to 0.
     */
    public int flag;            // 资源对应所点击的资源 区域
    public int getRestype() {
        return restype;
    }
    public RectF getRectF() {
        return rectF;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public String getId() {

        return id;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilepath() {

        return filepath;
    }

    public void setRestype(int restype) {
        this.restype = restype;
    }

    public String getTitle() {
        return title;
    }

    public int getPageNum() {
        return PageNum;
    }

    @Override
    public String toString() {
        return "PepContent{" +
                "id='" + id + '\'' +
                ", restype=" + restype +
                ", filepath='" + filepath + '\'' +
                ", title='" + title + '\'' +
                ", ex_turnpage='" + ex_turnpage + '\'' +
                ", gotopageindex=" + gotopageindex +
                ", PageNum=" + PageNum +
                '}';
    }

    public String getYhlx() {
        return Yhlx;
    }
    private String Yhlx;

    public void setYhlx(String yhlx) {
        Yhlx = yhlx;
    }

    public String getEx_turnpage() {
        return ex_turnpage;
    }

    public void setEx_turnpage(String ex_turnpage) {
        this.ex_turnpage = ex_turnpage;
    }

    public int getGotopageindex() {
        return gotopageindex;
    }

    public void setGotopageindex(int gotopageindex) {
        this.gotopageindex = gotopageindex;
    }
}
