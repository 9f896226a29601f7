/*
 * Links a user to one chapter of a textbook through the bookId, chapterId and userId strings, as a
 * Parcelable that Gson can map. The three @Expose fields use their field names as JSON keys, while
 * tableId lacks @Expose and is skipped by a Gson that requires it. Parceling writes tableId with a
 * type tag and then the three strings, and the Parcel constructor must read them in that same
 * order.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

// 用户教材章节关联实体
public class UserChapterRelationBean implements Parcelable {
  // 主键
  private Long tableId;
  @Expose
  // 教材id
  private String bookId;
  @Expose
  // 教材章节id
  private String chapterId;
  @Expose
  // 用户id
  private String userId;

  public static final Creator<UserChapterRelationBean> CREATOR = new Creator<UserChapterRelationBean>() {
    @Override
    public UserChapterRelationBean createFromParcel(Parcel in) {
      return new UserChapterRelationBean(in);
    }

    @Override
    public UserChapterRelationBean[] newArray(int size) {
      return new UserChapterRelationBean[size];
    }
  };

  public UserChapterRelationBean() {
  }

  public String getBookId() {
    return this.bookId;
  }

  public String getChapterId() {
    return this.chapterId;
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

  public void setChapterId(String chapterId) {
    this.chapterId = chapterId;
  }

  public void setTableId(Long tableId) {
    this.tableId = tableId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public String toString() {
    return "UserChapterRelationBean{" +
            "tableId=" + tableId +
            ", bookId='" + bookId + '\'' +
            ", chapterId='" + chapterId + '\'' +
            ", userId='" + userId + '\'' +
            '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // All three values are strings, so swapping two writes without swapping the reads raises no
    // error but silently exchanges values, for example bookId ending up in chapterId.
    dest.writeValue(this.tableId);
    dest.writeString(this.bookId);
    dest.writeString(this.chapterId);
    dest.writeString(this.userId);
  }

  public UserChapterRelationBean(Long tableId, String bookId, String chapterId, String userId) {
    this.tableId = tableId;
    this.bookId = bookId;
    this.chapterId = chapterId;
    this.userId = userId;
  }

  protected UserChapterRelationBean(Parcel in) {
    // readValue returns null when tableId was written as null, so an unsaved relation keeps a null
    // key.
    this.tableId = (Long) in.readValue(Long.class.getClassLoader());
    this.bookId = in.readString();
    this.chapterId = in.readString();
    this.userId = in.readString();
  }

  @Override
  public int describeContents() {
    // Zero means that no file descriptors are among the written values.
    return 0;
  }

}
