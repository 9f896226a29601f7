/*
 * Tracks one login session as a user's login and logout times, plus local flags for whether the
 * session has ended, been uploaded and been reported. Gson exposes only userId, loginTime and
 * logoutTime; tableId and the three flags stay local. The Parcel form covers tableId, userId, both
 * times and upload. Each Long goes through writeValue so that null survives the round trip, while
 * finished and reported are left out and come back false.
 */
package com.velvonia.yjxy.statistics.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 登录时长
 */
public class UseTimeBean implements Parcelable {
    // id
    private Long tableId;

    //用户id
    @Expose
    @SerializedName("userId")
    private String userId;

    // 使用开始时间
    @Expose
    @SerializedName("loginTime")
    private Long loginTime = 0L;

    // 使用结束时间
    @Expose
    @SerializedName("logoutTime")
    private Long logoutTime = 0L;

    // 是否已经退出过
    private boolean finished = false;

    // 是否已经上传成功
    private boolean upload = false;


    // 是否已上报
    private boolean reported = false;

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public String getUserId() {
        return userId;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public void setLogoutTime(Long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public Long getLogoutTime() {
        return logoutTime;
    }

    /**
     * isUpload and isUploaded both return the upload field.
     */
    public boolean isUpload() {
        return upload;
    }

    public boolean isUploaded() {
        return upload;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isReported() {
        return reported;
    }

    // 无参数构造器
    public UseTimeBean() {
    }

    // 有参数构造器
    public UseTimeBean(Long tableId, String userId, Long loginTime, Long logoutTime, boolean finished, boolean upload, boolean reported) {
        // Every field, the flags included, takes the passed value, so null times replace the 0L
        // defaults.
        this.tableId = tableId;
        this.userId = userId;
        this.loginTime = loginTime;
        this.logoutTime = logoutTime;
        this.finished = finished;
        this.upload = upload;
        this.reported = reported;
    }

    @Override
    public String toString() {
        // Prints loginTime and logoutTime under the labels startUseTime and endUseTime, and leaves
        // out finished and reported.
        return "UseTimeBean{" +
                "tableId=" + tableId +
                ", userId='" + userId + '\'' +
                ", startUseTime=" + loginTime +
                ", endUseTime=" + logoutTime +
                ", upload=" + upload +
                '}';
    }

    public static final Creator<UseTimeBean> CREATOR = new Creator<UseTimeBean>() {
        @Override
        public UseTimeBean createFromParcel(Parcel in) {
            return new UseTimeBean(in);
        }

        @Override
        public UseTimeBean[] newArray(int size) {
            return new UseTimeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value and handles null itself, so no separate
        // presence byte is needed, unlike the Long handling in the other beans.
        dest.writeValue(this.tableId);
        dest.writeString(this.userId);
        dest.writeValue(this.loginTime);
        dest.writeValue(this.logoutTime);
        // upload is the last item and the only flag written; finished and reported are not part of
        // the Parcel.
        dest.writeByte(this.upload ? (byte) 1 : (byte) 0);
    }

    protected UseTimeBean(Parcel in) {
        // Reads in the order the values were written; readValue returns the boxed Long or null,
        // and the cast expects the written tag to be a Long.
        this.tableId = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = in.readString();
        this.loginTime = (Long) in.readValue(Long.class.getClassLoader());
        this.logoutTime = (Long) in.readValue(Long.class.getClassLoader());
        // finished and reported are not read, so they keep their false initial values after
        // unparceling.
        this.upload = in.readByte() != 0;
    }

}
