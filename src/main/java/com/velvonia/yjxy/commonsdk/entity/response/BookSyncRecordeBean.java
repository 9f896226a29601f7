/*
 * Carries one book sync record (book id, user id, last sync time) plus a local tableId, and moves
 * it between Android components through Parcel. When Gson is set to handle only @Expose fields, it
 * reads and writes the three exposed values and leaves tableId out of the JSON. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class BookSyncRecordeBean implements Parcelable {
    private Long tableId;
    @Expose
    private String bookId;
    @Expose
    private String userId;
    @Expose
    private Long lastSynchroTime;


    /**
     * 同步book 入参
     * [
     * {
     * "bookId": "string",
     * "lastSynchroTime": 0,
     * "userId": "string"
     * }
     * ]
     * */



    public BookSyncRecordeBean() {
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
        return "BookSyncRecordeBean{" +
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
        // Writes tableId, bookId, userId, lastSynchroTime; the Parcel constructor reads in the
        // same order, so reordering one side alone shifts every later field. writeValue also
        // records a type tag, which lets a null Long come back as null.
        dest.writeValue(this.tableId);
        dest.writeString(this.bookId);
        dest.writeString(this.userId);
        dest.writeValue(this.lastSynchroTime);
    }

    protected BookSyncRecordeBean(Parcel in) {
        this.tableId = (Long) in.readValue(Long.class.getClassLoader());
        this.bookId = in.readString();
        this.userId = in.readString();
        this.lastSynchroTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public BookSyncRecordeBean(Long tableId, String bookId, String userId, Long lastSynchroTime) {
        this.tableId = tableId;
        this.bookId = bookId;
        this.userId = userId;
        this.lastSynchroTime = lastSynchroTime;
    }

    public static final Parcelable.Creator<BookSyncRecordeBean> CREATOR = new Parcelable.Creator<BookSyncRecordeBean>() {
        @Override
        public BookSyncRecordeBean createFromParcel(Parcel source) {
            return new BookSyncRecordeBean(source);
        }

        @Override
        public BookSyncRecordeBean[] newArray(int size) {
            return new BookSyncRecordeBean[size];
        }
    };
}
