/*
 * Carries one roleId through a Parcel. writeToParcel writes it and the protected constructor reads
 * it back in the same order, so any new field needs a matching write and read at the same place in
 * both. CREATOR rebuilds instances from parcels.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/** One authorisation entry of a user (UserBean.userAuthList). */
public class UserAuthsResponseBean implements Parcelable {
  @com.google.gson.annotations.Expose
  private String roleId;

  public String getRoleId() {
    return roleId;
  }

  public UserAuthsResponseBean() {
  }

  protected UserAuthsResponseBean(Parcel in) {
    roleId = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(roleId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<UserAuthsResponseBean> CREATOR = new Creator<UserAuthsResponseBean>() {
    @Override
    public UserAuthsResponseBean createFromParcel(Parcel in) {
      return new UserAuthsResponseBean(in);
    }

    @Override
    public UserAuthsResponseBean[] newArray(int size) {
      return new UserAuthsResponseBean[size];
    }
  };
}
