/*
 * Records which textbook a user has opened, along with the last chapter index read and when, as a
 * Parcelable that Gson can also map. Each @Expose field uses its field name as the JSON key, while
 * tableId has no @Expose, so a Gson that honours @Expose leaves it out. writeToParcel and the
 * Parcel constructor share one field order that must stay aligned.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

// 用户教材关联关系实体
public class UserBookRelationBean implements Parcelable {
  // 主键
  private Long tableId;
  @Expose
  // 教材id
  private String bookId;
  @Expose
  // 用户id
  private String userId;
  /**
   * This field and lastReadTime start at 0, so a relation made by the no-argument constructor, or
   * by Gson from JSON without these keys, reads as index 0 and time 0.
   */
  @Expose
  // 最后阅览章节
  private int lastReadIndex = 0;
  @Expose
  // 最后阅览时间
  private long lastReadTime = 0;

  /**
   * Rebuilds instances through the protected Parcel constructor; newArray only allocates an array
   * of nulls.
   */
  public static final Creator<UserBookRelationBean> CREATOR = new Creator<UserBookRelationBean>() {
    @Override
    public UserBookRelationBean createFromParcel(Parcel in) {
      return new UserBookRelationBean(in);
    }

    @Override
    public UserBookRelationBean[] newArray(int size) {
      return new UserBookRelationBean[size];
    }
  };

  public UserBookRelationBean() {
  }

  public String getBookId() {
    return this.bookId;
  }

  public int getLastReadIndex() {
    return this.lastReadIndex;
  }

  public long getLastReadTime() {
    return this.lastReadTime;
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

  public void setLastReadIndex(int lastReadIndex) {
    this.lastReadIndex = lastReadIndex;
  }

  public void setLastReadTime(long lastReadTime) {
    this.lastReadTime = lastReadTime;
  }

  public void setTableId(Long tableId) {
    this.tableId = tableId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public String toString() {
    return "UserBookRelationBean{" +
            "tableId=" + tableId +
            ", bookId='" + bookId + '\'' +
            ", userId='" + userId + '\'' +
            ", lastReadIndex=" + lastReadIndex +
            ", lastReadTime=" + lastReadTime +
            '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags the boxed tableId so that a null survives; the remaining writes must keep
    // the order the constructor reads them in: string, string, int, long.
    dest.writeValue(this.tableId);
    dest.writeString(this.bookId);
    dest.writeString(this.userId);
    dest.writeInt(this.lastReadIndex);
    dest.writeLong(this.lastReadTime);
  }

  public UserBookRelationBean(Long tableId, String bookId, String userId, int lastReadIndex,
                              long lastReadTime) {
    this.tableId = tableId;
    this.bookId = bookId;
    this.userId = userId;
    this.lastReadIndex = lastReadIndex;
    this.lastReadTime = lastReadTime;
  }

  protected UserBookRelationBean(Parcel in) {
    // readValue with Long's class loader returns the boxed Long, or null if null was written.
    this.tableId = (Long) in.readValue(Long.class.getClassLoader());
    this.bookId = in.readString();
    this.userId = in.readString();
    this.lastReadIndex = in.readInt();
    this.lastReadTime = in.readLong();
  }

  @Override
  public int describeContents() {
    // Zero means that no file descriptors are among the written values.
    return 0;
  }

}
