/*
 * Holds one book-download record as a mutable object that Gson turns into JSON. The exposed fields
 * are written under generic keys (str1–str6, date1, long1) beside userId, userRole, actionType and
 * sessionId. tableId has no @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation
 * leaves it out. Callers either start from the field defaults and fill in values through setters,
 * or pass every value at once to the all-arguments constructor.
 */
package com.velvonia.yjxy.statistics.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 书籍下载信息
 */
public class BookDownloadBean {
    // id
    private Long tableId;

    //用户id
    @Expose
    @SerializedName("userId")
    private String userId;

    // 用户角色
    @Expose
    @SerializedName("userRole")
    private String userRole;
    // 行为类型
    @Expose
    @SerializedName("actionType")
    private String actionType = "download_analyse";
    //sessionid
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    // 书籍id
    @Expose
    @SerializedName("str1")
    private String bookId;

    // 书籍名称
    @Expose
    @SerializedName("str2")
    private String bookName;

    // 学段
    @Expose
    @SerializedName("str3")
    private String learnSection;

    // 年级
    @Expose
    @SerializedName("str4")
    private String grade;

    // 学科
    @Expose
    @SerializedName("str5")
    private String subject;


    // 开始下载的日期
    @Expose
    @SerializedName("date1")
    private Long downloadTime = 0L;

    // 类型
    @Expose
    @SerializedName("long1")
    private Long type = 0L;

    // 下载的章节
    @Expose
    @SerializedName("str6")
    private String chapterIds;

    public String getChapterIds() {
        return chapterIds;
    }

    /**
     * Accepts null, which replaces the 0L default; Gson then leaves date1 out of its output unless
     * serializeNulls is set.
     */
    public void setDownloadTime(Long downloadTime) {
        this.downloadTime = downloadTime;
    }

    /**
     * chapterIds is one string written under str6; the class neither splits nor checks it, so the
     * list format is up to the caller.
     */
    public void setChapterIds(String chapterIds) {
        this.chapterIds = chapterIds;
    }

    public Long getDownloadTime() {
        return downloadTime;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getTableId() {
        return tableId;
    }

    /**
     * Stored as given under JSON key long1, with no range check; it starts at 0L when the
     * no-argument constructor is used.
     */
    public void setType(Long type) {
        this.type = type;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * Overwrites the "download_analyse" default; passing null clears it, and Gson then drops the
     * actionType key.
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setLearnSection(String learnSection) {
        this.learnSection = learnSection;
    }

    public String getBookName() {
        return bookName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getLearnSection() {
        return learnSection;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getGrade() {
        return grade;
    }

    public String getSubject() {
        return subject;
    }

    public Long getType() {
        return type;
    }

    // 无参数构造器
    public BookDownloadBean() {
    }

    // 有参数构造器
    public BookDownloadBean(Long tableId, String userId, String userRole, String actionType, String sessionId, String bookId, String bookName, String learnSection, String grade, String subject, Long downloadTime, Long type, String chapterIds) {
        // Every field, including actionType, downloadTime and type, takes the passed value, so the
        // field defaults are lost: a null actionType stays null rather than becoming
        // "download_analyse".
        this.tableId = tableId;
        this.userId = userId;
        this.userRole = userRole;
        this.actionType = actionType;
        this.sessionId = sessionId;
        this.bookId = bookId;
        this.bookName = bookName;
        this.learnSection = learnSection;
        this.grade = grade;
        this.subject = subject;
        this.downloadTime = downloadTime;
        this.type = type;
        this.chapterIds = chapterIds;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields, tableId included, so the log text shows more than the exposed
        // JSON does.
        return "BookDownlaodBpBean{" +
                "tableId=" + tableId +
                ", userId='" + userId + '\'' +
                ", userRole='" + userRole + '\'' +
                ", actionType='" + actionType + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", bookId='" + bookId + '\'' +
                ", bookName='" + bookName + '\'' +
                ", learnSection='" + learnSection + '\'' +
                ", grade='" + grade + '\'' +
                ", subject='" + subject + '\'' +
                ", downLoadTime=" + downloadTime +
                ", type=" + type +
                ", chapterIds='" + chapterIds + '\'' +
                '}';
    }

}
