/*
 * Records one resource-use period with start and end times and eight extra strings; Gson
 * serializes it and Android passes it between components as a Parcel. Gson writes the @Expose
 * fields under the keys str1–str8, date1 and date2, next to userId, userRole, actionType and
 * sessionId, while tableId and uploaded are not exposed. The Parcel form carries less than the
 * JSON. writeToParcel and the Parcel constructor handle only tableId, userId, extra8, extra1,
 * extra7, the two times, extra6 and uploaded, in that order, so no other field is restored from a
 * Parcel.
 */
package com.velvonia.yjxy.statistics.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 使用资源
 */
public class UseResourceBean implements Parcelable {
    // id
    private Long tableId;

    //用户id
    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Written to JSON as str8 and also carried through the Parcel.
     */
    @Expose
    @SerializedName("str8")
    private String extra8;

    /**
     * JSON key str1; also carried through the Parcel.
     */
    @Expose
    @SerializedName("str1")
    private String extra1;

    /**
     * JSON key str7; also carried through the Parcel.
     */
    @Expose
    @SerializedName("str7")
    private String extra7;

    // 开始时间
    @Expose
    @SerializedName("date1")
    private Long startTime;

    // 结束时间
    @Expose
    @SerializedName("date2")
    private Long endTime;

    // 备注
    @Expose
    @SerializedName("str6")
    private String extra6 = "数字教材";

    // 行为类型
    @Expose
    @SerializedName("actionType")
    private String actionType = "browse_resource_analyse";

    /**
     * Exposed to JSON but not written to the Parcel, so sessionId comes back null after
     * unparceling.
     */
    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    // 用户角色
    @Expose
    @SerializedName("userRole")
    private String userRole;

    /**
     * JSON key str2; like extra3–extra5, it is left out of the Parcel.
     */
    @Expose
    @SerializedName("str2")
    private String extra2;

    // 备注
    @Expose
    @SerializedName("str3")
    private String extra3;

    // 备注
    @Expose
    @SerializedName("str4")
    private String extra4;

    // 备注
    @Expose
    @SerializedName("str5")
    private String extra5;

    // 是否已上传成功
    private boolean uploaded = false;


    /**
     * Both methods only delegate: createFromParcel to the protected constructor, and newArray to a
     * plain typed array.
     */
    public static final Creator<UseResourceBean> CREATOR = new Creator<UseResourceBean>() {
        @Override
        public UseResourceBean createFromParcel(Parcel in) {
            return new UseResourceBean(in);
        }

        @Override
        public UseResourceBean[] newArray(int size) {
            return new UseResourceBean[size];
        }
    };

    public String getActionType() {
        return actionType;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public String getExtra5() {
        return extra5;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The times start as null here, not 0L, so Gson leaves date1 and date2 out until values are
     * set.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setExtra8(String extra8) {
        this.extra8 = extra8;
    }

    public String getExtra8() {
        return extra8;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra7(String extra7) {
        this.extra7 = extra7;
    }

    public String getExtra7() {
        return extra7;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getExtra6() {
        return extra6;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    /**
     * Returns the same field as isUploaded.
     */
    public boolean isUploadedState() {
        return uploaded;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    // 无参数构造器
    public UseResourceBean() {
    }

    // 有参数构造器
    public UseResourceBean(Long tableId, String userId, String extra8, String extra7, Long startTime, Long endTime, String extra6, String userRole, String actionType, String sessionId, String extra1, String extra2, String extra3, String extra4, String extra5, boolean uploaded) {
        // Unlike the Parcel path, this sets every field, including sessionId, userRole and
        // extra2–extra5. The argument order, with extra8 and extra7 before the times, differs from
        // the field order.
        this.tableId = tableId;
        this.userId = userId;
        this.extra8 = extra8;
        this.extra7 = extra7;
        this.startTime = startTime;
        this.endTime = endTime;
        this.extra6 = extra6;
        this.userRole = userRole;
        this.actionType = actionType;
        this.sessionId = sessionId;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.uploaded = uploaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 byte marks a null tableId with no long after it; a 1 is followed by the value.
        if (tableId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tableId);
        }
        dest.writeString(userId);
        // The strings go out as extra8, extra1, extra7, and only extra6 comes after the times; the
        // constructor must read them in the same order.
        dest.writeString(extra8);
        dest.writeString(extra1);
        dest.writeString(extra7);
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        dest.writeString(extra6);
        // uploaded ends the Parcel; actionType, sessionId, userRole and extra2–extra5 are never
        // written.
        dest.writeByte((byte) (uploaded ? 1 : 0));
    }

    /**
     * Fields not read here keep their initial values: actionType stays "browse_resource_analyse",
     * while sessionId, userRole and extra2–extra5 stay null. Example: a bean sent with sessionId
     * set comes back with sessionId null.
     */
    protected UseResourceBean(Parcel in) {
        if (in.readByte() == 0) {
            tableId = null;
        } else {
            tableId = in.readLong();
        }
        userId = in.readString();
        extra8 = in.readString();
        extra1 = in.readString();
        extra7 = in.readString();
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        // The Parcel value overwrites extra6, so a null written there replaces the "数字教材" default.
        extra6 = in.readString();
        uploaded = in.readByte() != 0;
    }

}
