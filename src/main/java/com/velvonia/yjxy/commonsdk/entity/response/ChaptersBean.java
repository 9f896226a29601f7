/*
 * Deserialization target for a server reply listing a textbook's chapters: book id and name, the
 * total page count as text, and the chapters under the JSON key chapterInfo. It is not Parcelable,
 * so unlike ChapterInfoBean it cannot be written into a Parcel as a whole.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 教材课程返回实体类
 */
public class ChaptersBean {
    @Expose
    @SerializedName("bookId")
    private String bookId;
    @Expose
    @SerializedName("bookName")
    private String bookName;
    /**
     * Null when the reply has no chapterInfo key. The getter returns this same list, so changes
     * made through it show up in this bean.
     */
    @Expose
    @SerializedName("chapterInfo")
    private ArrayList<ChapterInfoBean> chapterInfoList;
    @Expose
    @SerializedName("pageTotal")
    private String pageTotal;


    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public ArrayList<ChapterInfoBean> getChapterInfoList() {
        return chapterInfoList;
    }

    public void setChapterInfoList(ArrayList<ChapterInfoBean> infoList) {
        chapterInfoList = infoList;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    @Override
    public String toString() {
        return "ChaptersBean{" +
                "bookId='" + bookId + '\'' +
                ", bookName='" + bookName + '\'' +
                ", chapterInfoList=" + chapterInfoList +
                ", pageTotal='" + pageTotal + '\'' +
                '}';
    }
}
