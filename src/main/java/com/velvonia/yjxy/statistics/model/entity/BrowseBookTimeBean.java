/*
 * Records one period of e-book browsing, with start and end times and six free-form extra strings,
 * and can be sent both as Gson JSON and as an Android Parcel. Gson sees only the @Expose fields,
 * mapped to the generic keys date1, date2 and str1–str6, so tableId and the uploaded and synced
 * flags stay out of the JSON. writeToParcel and the Parcel constructor must match field for field.
 * Each nullable Long is preceded by a presence byte, the strings follow in a fixed order, and the
 * two flags come last as bytes. Android uses CREATOR to rebuild instances from a Parcel.
 */
package com.velvonia.yjxy.statistics.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 浏览电子书籍时长
 */
public class BrowseBookTimeBean implements Parcelable {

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

    // 开始时间
    @Expose
    @SerializedName("date1")
    private Long startTime = 0L;

    // 结束时间
    @Expose
    @SerializedName("date2")
    private Long endTime = 0L;

    // 行为类型
    @Expose
    @SerializedName("actionType")
    private String actionType = "browse_textbook_analyse";

    //sessionid
    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    // 备注
    @Expose
    @SerializedName("str1")
    private String extra1;

    // 备注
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

    // 备注
    @Expose
    @SerializedName("str6")
    private String extra6;

    // 是否已上传成功
    private boolean uploaded = false;

    // 是否已同步
    private boolean synced = false;

    /**
     * Rebuilds an instance in exactly the order writeToParcel wrote it; reading one value out of
     * order shifts every read after it. Example: a null tableId and a startTime of 5 arrive as
     * byte 0, the userId string, byte 1, then the long 5.
     */
    protected BrowseBookTimeBean(Parcel in) {
        // A 0 flag means the Long was null and no long value follows; any other byte means a long
        // value comes next.
        if (in.readByte() == 0) {
            tableId = null;
        } else {
            tableId = in.readLong();
        }
        userId = in.readString();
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
        // userRole, actionType, sessionId and extras 2–5 follow extra1 and extra6, in the
        // order writeToParcel writes them.
        extra1 = in.readString();
        extra6 = in.readString();
        userRole = in.readString();
        actionType = in.readString();
        sessionId = in.readString();
        extra2 = in.readString();
        extra3 = in.readString();
        extra4 = in.readString();
        extra5 = in.readString();
        // Any nonzero byte reads as true, which matches the 1/0 bytes written at the end of
        // writeToParcel.
        uploaded = in.readByte() != 0;
        synced = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild one bean and newArray to size typed arrays; both
     * only delegate, so all of the format logic lives in the protected constructor.
     */
    public static final Creator<BrowseBookTimeBean> CREATOR = new Creator<BrowseBookTimeBean>() {
        @Override
        public BrowseBookTimeBean createFromParcel(Parcel in) {
            return new BrowseBookTimeBean(in);
        }

        @Override
        public BrowseBookTimeBean[] newArray(int size) {
            return new BrowseBookTimeBean[size];
        }
    };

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

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getExtra1() {
        return extra1;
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
     * Returns the same field as isUploaded, so the two can be used interchangeably.
     */
    public boolean isUploadedState() {
        return uploaded;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public boolean isSynced() {
        return synced;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Long is written as a single 0 byte with no long after it, which is why the
        // constructor checks the flag before reading.
        if (tableId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tableId);
        }
        dest.writeString(userId);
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
        // extra1 and extra6 are written before userRole and the remaining strings; the constructor
        // reads them back in this same order.
        dest.writeString(extra1);
        dest.writeString(extra6);
        dest.writeString(userRole);
        dest.writeString(actionType);
        dest.writeString(sessionId);
        dest.writeString(extra2);
        dest.writeString(extra3);
        dest.writeString(extra4);
        dest.writeString(extra5);
        // The flags come last and exist only in the Parcel, not in the Gson output.
        dest.writeByte((byte) (uploaded ? 1 : 0));
        dest.writeByte((byte) (synced ? 1 : 0));
    }

    public String getUserRole() {
        return userRole;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public String getActionType() {
        return actionType;
    }

    // 无参数构造器
    public BrowseBookTimeBean() {}

    // 有参数构造器
    public BrowseBookTimeBean(Long tableId, String userId, Long startTime, Long endTime, String userRole, String actionType, String sessionId, String extra6, String extra1, String extra2, String extra3, String extra4, String extra5, boolean uploaded, boolean synced) {
        // The arguments put extra6 before extra1 and the times before userRole, unlike the field
        // order, so callers passing them by position must follow this signature. Every default,
        // actionType's included, is replaced by the passed value.
        this.tableId = tableId;
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.userRole = userRole;
        this.actionType = actionType;
        this.sessionId = sessionId;
        this.extra6 = extra6;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.uploaded = uploaded;
        this.synced = synced;
    }

}
