/*
 * Holds the same four values as BookSyncRecordeBean (a local tableId, book id, user id and last
 * sync time) with the same Parcel layout. Here tableId carries @Expose with both flags false, so a
 * Gson set to honor @Expose never reads or writes it.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class FdfInfoBean implements Parcelable {
    @Expose(serialize = false, deserialize = false)
    private Long tableId;


    @Expose
    private String bookId;
    @Expose
    private String userId;
    @Expose
    private Long lastSynchroTime;


    public FdfInfoBean() {
    }


    public String getBookId() {
        return this.bookId;
    }

    public Long getLastSynchroTime() {
        return this.lastSynchroTime;
    }

    public Long getTableId() {
        return this.tableId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setLastSynchroTime(Long lastSynchroTime) {
        this.lastSynchroTime = lastSynchroTime;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "FdfInfoBean{" +
                "tableId=" + tableId +
                ", bookId='" + bookId + '\'' +
                ", userId='" + userId + '\'' +
                ", lastSynchroTime=" + lastSynchroTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads: tableId, bookId, userId,
        // lastSynchroTime. writeValue records a type tag with each Long, so nulls come back as
        // null.
        dest.writeValue(this.tableId);
        dest.writeString(this.bookId);
        dest.writeString(this.userId);
        dest.writeValue(this.lastSynchroTime);
    }

    /**
     * Restores fields in writeToParcel's order. readValue returns the boxed Long or null, which is
     * then cast back to Long.
     */
    protected FdfInfoBean(Parcel in) {
        this.tableId = (Long) in.readValue(Long.class.getClassLoader());
        this.bookId = in.readString();
        this.userId = in.readString();
        this.lastSynchroTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public FdfInfoBean(Long tableId, String bookId, String userId, Long lastSynchroTime) {
        this.tableId = tableId;
        this.bookId = bookId;
        this.userId = userId;
        this.lastSynchroTime = lastSynchroTime;
    }

    public static final Parcelable.Creator<FdfInfoBean> CREATOR = new Parcelable.Creator<FdfInfoBean>() {
        @Override
        public FdfInfoBean createFromParcel(Parcel source) {
            return new FdfInfoBean(source);
        }

        @Override
        public FdfInfoBean[] newArray(int size) {
            return new FdfInfoBean[size];
        }
    };
}
