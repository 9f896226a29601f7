/*
 * Holds one set of textbook filter values (version, study section, grade and subject, arriving
 * under the JSON keys bookVersions, studySections, applicationGrades and curriculums) plus a local
 * tableId, book uuid and owning user. It moves between Android components through Parcel, and
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 教材筛选条件实体类
 */
public class FillterTableBean implements Parcelable {
    private Long tableId;

    private String bookUuid;

    /**
     * The four filter strings default to "", so a bean made by the no-arg constructor, or parsed
     * from JSON that lacks a key, holds an empty string rather than null. The full constructor and
     * the setters can still store null.
     */
    @Expose
    @SerializedName("bookVersions")
    private String version = "";  // 版本
    @Expose
    @SerializedName("studySections")
    private String section = "";  // 学段
    @Expose
    @SerializedName("applicationGrades")
    private String grade = "";

    @Expose
    @SerializedName("curriculums")
    private String subject = "";

    // 是否属于某用户
    public String belongWhichUser  = "";


    public FillterTableBean() {
    }


    public String getBelongWhichUser() {
        return this.belongWhichUser;
    }

    public String getBookUuid() {
        return this.bookUuid;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getSection() {
        return this.section;
    }

    public String getSubject() {
        return this.subject;
    }

    public Long getTableId() {
        return this.tableId;
    }

    public String getVersion() {
        return this.version;
    }

    public void setBelongWhichUser(String belongWhichUser) {
        this.belongWhichUser = belongWhichUser;
    }

    public void setBookUuid(String bookUuid) {
        this.bookUuid = bookUuid;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "FillterTableBean{" +
                "tableId=" + tableId +
                ", bookUuid='" + bookUuid + '\'' +
                ", version='" + version + '\'' +
                ", section='" + section + '\'' +
                ", grade='" + grade + '\'' +
                ", subject='" + subject + '\'' +
                ", belongWhichUser='" + belongWhichUser + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes tableId, bookUuid, the four filters and then belongWhichUser, and the Parcel
        // constructor reads them in the same order. A null string passes through writeString and
        // comes back as null rather than as the "" default.
        dest.writeValue(this.tableId);
        dest.writeString(this.bookUuid);
        dest.writeString(this.version);
        dest.writeString(this.section);
        dest.writeString(this.grade);
        dest.writeString(this.subject);
        dest.writeString(this.belongWhichUser);
    }

    protected FillterTableBean(Parcel in) {
        this.tableId = (Long) in.readValue(Long.class.getClassLoader());
        this.bookUuid = in.readString();
        this.version = in.readString();
        this.section = in.readString();
        this.grade = in.readString();
        this.subject = in.readString();
        this.belongWhichUser = in.readString();
    }

    public FillterTableBean(Long tableId, String bookUuid, String version, String section, String grade, String subject, String belongWhichUser) {
        this.tableId = tableId;
        this.bookUuid = bookUuid;
        this.version = version;
        this.section = section;
        this.grade = grade;
        this.subject = subject;
        this.belongWhichUser = belongWhichUser;
    }

    /**
     * Android uses this static CREATOR field to rebuild the bean, or an array of it, from a
     * Parcel.
     */
    public static final Parcelable.Creator<FillterTableBean> CREATOR = new Parcelable.Creator<FillterTableBean>() {
        @Override
        public FillterTableBean createFromParcel(Parcel source) {
            return new FillterTableBean(source);
        }

        @Override
        public FillterTableBean[] newArray(int size) {
            return new FillterTableBean[size];
        }
    };
}
