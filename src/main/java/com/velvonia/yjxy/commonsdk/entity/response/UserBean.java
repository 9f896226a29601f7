/*
 * Holds one user's account, school and profile data as an object that Gson maps from JSON and
 * Android can pass between components as a Parcelable. Gson builds it through the no-argument
 * constructor, so keys missing from the JSON keep their field initializers, and @SerializedName
 * decides which JSON key fills a renamed field. writeToParcel and the Parcel constructor go
 * through the same fixed field order, and CREATOR rebuilds instances from that stream. Fields
 * marked @Expose with both flags false are left out by a Gson that honours @Expose, so they arrive
 * through the parcel, the constructors or the setters instead.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

// 用户实体类
public class UserBean implements Parcelable {
  // 主键
  @Expose(serialize = false, deserialize = false)
  Long tableId;
  @Expose
  // 用户身份标识
  @SerializedName("sixId")
  private String sixId;
  /**
   * The JSON key "uuid" fills userId, so the JSON and the Java code use different names for the
   * same value.
   */
  @Expose
  @SerializedName("uuid")
  // 用户id
  private String userId;
  @Expose
  // PersonId
  private String personId;
  /**
   * With both flags false, a Gson built with excludeFieldsWithoutExposeAnnotation neither writes
   * nor reads this field, and the same applies to tableId and accessToken; without that setting
   * the annotation has no effect.
   */
  @Expose(serialize = false, deserialize = false)
  private String userData;
  @Expose(serialize = false, deserialize = false)
  // Token
  private String accessToken;
  @Expose
  // 学校id
  private String shoolId;
  @Expose
  // 学校名称
  private String schoolName;
  /**
   * If the JSON lacks this key, the value stays 5, because Gson runs the no-argument constructor
   * and its initializers before applying JSON values; a parcel always overwrites it with the int
   * that was written.
   */
  @Expose
  // 用户类型
  private int userType = 5;
  @Expose
  // 所在年级id
  private String grade;
  @Expose
  // 学段id
  private int studySection;
  @Expose
  // 姓名
  @SerializedName("realName")
  private String realName;
  @Expose
  // 用户名
  @SerializedName("username")
  private String userName;
  @Expose
  // 拼音名
  @SerializedName("pinyinName")
  private String pinyinName;
  @Expose
  // 拼音简写
  @SerializedName("pinyinShortName")
  private String pinyinShortName;
  @Expose
  // 密码
  @SerializedName("password")
  private String password;
  @Expose
  // 头像
  @SerializedName("avatarUrl")
  private String avatarUrl;
  @Expose
  // 英文名
  @SerializedName("englishName")
  private String englishName;
  /**
   * Filled from the JSON key "telephone", not "mobile".
   */
  @Expose
  // 手机号
  @SerializedName("telephone")
  private String mobile;
  @Expose
  // 邮箱
  @SerializedName("email")
  private String email;
  @Expose
  // 性别
  @SerializedName("sex")
  private String sex;
  @Expose
  // 身份证
  @SerializedName("identityCard")
  private String identityCard;
  @Expose
  // 使用状态
  @SerializedName("useState")
  private int useState = 0;
  /**
   * Filled from the "userAuths" array and null when that key is absent; it is parceled as a typed
   * list, so each element goes through UserAuthsResponseBean's own Parcelable code.
   */
  @Expose
  // 权限集合
  @SerializedName("userAuths")
  private List<UserAuthsResponseBean> userAuthList;

  /**
   * Android uses this to rebuild a UserBean from a parcel: createFromParcel hands the parcel to
   * the protected Parcel constructor, and newArray only allocates an array of nulls.
   */
  public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
    @Override
    public UserBean createFromParcel(Parcel in) {
      return new UserBean(in);
    }

    @Override
    public UserBean[] newArray(int size) {
      return new UserBean[size];
    }
  };

  /**
   * Gson relies on this constructor so that initializers such as userType = 5 run first; any field
   * not set afterwards stays null, 0 or its initializer.
   */
  public UserBean() {
  }

  public static Creator<UserBean> getCREATOR() {
    return CREATOR;
  }

  public String getAccessToken() {
    return this.accessToken;
  }

  public String getAvatarUrl() {
    return this.avatarUrl;
  }

  public String getEmail() {
    return this.email;
  }

  public String getEnglishName() {
    return this.englishName;
  }

  public String getGrade() {
    return this.grade;
  }

  public String getIdentityCard() {
    return this.identityCard;
  }

  public String getMobile() {
    return this.mobile;
  }

  public String getPassword() {
    return this.password;
  }

  public String getPersonId() {
    return this.personId;
  }

  public String getPinyinName() {
    return this.pinyinName;
  }

  public String getPinyinShortName() {
    return this.pinyinShortName;
  }

  public String getRealName() {
    return this.realName;
  }

  public String getSchoolName() {
    return this.schoolName;
  }

  public String getSex() {
    return this.sex;
  }

  public String getShoolId() {
    return this.shoolId;
  }

  public String getSixId() {
    return this.sixId;
  }

  public int getStudySection() {
    return this.studySection;
  }

  public Long getTableId() {
    return this.tableId;
  }

  public int getUseState() {
    return this.useState;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
   */
  public List<UserAuthsResponseBean> getUserAuthList() {
    return this.userAuthList;
  }

  public String getUserData() {
    return this.userData;
  }

  public String getUserId() {
    return this.userId;
  }

  public String getUserName() {
    return this.userName;
  }

  public int getUserType() {
    return this.userType;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setEnglishName(String englishName) {
    this.englishName = englishName;
  }

  public void setGrade(String grade) {
    this.grade = grade;
  }

  public void setIdentityCard(String identityCard) {
    this.identityCard = identityCard;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setPersonId(String personId) {
    this.personId = personId;
  }

  public void setPinyinName(String pinyinName) {
    this.pinyinName = pinyinName;
  }

  public void setPinyinShortName(String pinyinShortName) {
    this.pinyinShortName = pinyinShortName;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setSchoolName(String schoolName) {
    this.schoolName = schoolName;
  }

  public void setSex(String sex) {
    this.sex = sex;
  }

  public void setShoolId(String shoolId) {
    this.shoolId = shoolId;
  }

  public void setSixId(String sixId) {
    this.sixId = sixId;
  }

  public void setStudySection(int studySection) {
    this.studySection = studySection;
  }

  public void setTableId(Long tableId) {
    this.tableId = tableId;
  }

  public void setUseState(int useState) {
    this.useState = useState;
  }

  public void setUserAuthList(List<UserAuthsResponseBean> userAuthList) {
    this.userAuthList = userAuthList;
  }

  public void setUserData(String userData) {
    this.userData = userData;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserType(int userType) {
    this.userType = userType;
  }

  @Override
  public String toString() {
    // Lists every field, including those that Gson skips. A string is wrapped in single quotes, so
    // a null sixId prints as sixId='null', while a null tableId prints as tableId=null.
    return "UserBean{" +
            "tableId=" + tableId +
            ", sixId='" + sixId + '\'' +
            ", userId='" + userId + '\'' +
            ", personId='" + personId + '\'' +
            ", userData='" + userData + '\'' +
            ", accessToken='" + accessToken + '\'' +
            ", shoolId='" + shoolId + '\'' +
            ", schoolName='" + schoolName + '\'' +
            ", userType=" + userType +
            ", grade='" + grade + '\'' +
            ", studySection=" + studySection +
            ", realName='" + realName + '\'' +
            ", userName='" + userName + '\'' +
            ", pinyinName='" + pinyinName + '\'' +
            ", pinyinShortName='" + pinyinShortName + '\'' +
            ", password='" + password + '\'' +
            ", avatarUrl='" + avatarUrl + '\'' +
            ", englishName='" + englishName + '\'' +
            ", mobile='" + mobile + '\'' +
            ", email='" + email + '\'' +
            ", sex='" + sex + '\'' +
            ", identityCard='" + identityCard + '\'' +
            ", useState=" + useState +
            ", userAuthList=" + userAuthList +
            '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue stores a type tag before the value, so a null tableId survives the trip;
    // readValue in the Parcel constructor undoes it.
    dest.writeValue(this.tableId);
    // A parcel carries no field names, so the order of these writes must match the reads in the
    // Parcel constructor exactly; moving one write without its read shifts every later value, for
    // example reading an int where a string was written.
    dest.writeString(this.sixId);
    dest.writeString(this.userId);
    dest.writeString(this.personId);
    dest.writeString(this.userData);
    dest.writeString(this.accessToken);
    dest.writeString(this.shoolId);
    dest.writeString(this.schoolName);
    dest.writeInt(this.userType);
    dest.writeString(this.grade);
    dest.writeInt(this.studySection);
    dest.writeString(this.realName);
    dest.writeString(this.userName);
    dest.writeString(this.pinyinName);
    dest.writeString(this.pinyinShortName);
    dest.writeString(this.password);
    dest.writeString(this.avatarUrl);
    dest.writeString(this.englishName);
    dest.writeString(this.mobile);
    dest.writeString(this.email);
    dest.writeString(this.sex);
    dest.writeString(this.identityCard);
    dest.writeInt(this.useState);
    // writeTypedList writes a length followed by each element's own writeToParcel; a null list is
    // written as length -1 and comes back as null from createTypedArrayList.
    dest.writeTypedList(this.userAuthList);
  }

  /**
   * Sets every field except sex and userAuthList, which remain null after this constructor until
   * their setters are called.
   */
  public UserBean(Long tableId, String sixId, String userId, String personId,
                  String userData, String accessToken, String shoolId, String schoolName,
                  int userType, String grade, int studySection, String realName,
                  String userName, String pinyinName, String pinyinShortName, String password,
                  String avatarUrl, String englishName, String mobile, String email,
                  String identityCard, int useState) {
    this.tableId = tableId;
    this.sixId = sixId;
    this.userId = userId;
    this.personId = personId;
    this.userData = userData;
    this.accessToken = accessToken;
    this.shoolId = shoolId;
    this.schoolName = schoolName;
    this.userType = userType;
    this.grade = grade;
    this.studySection = studySection;
    this.realName = realName;
    this.userName = userName;
    this.pinyinName = pinyinName;
    this.pinyinShortName = pinyinShortName;
    this.password = password;
    this.avatarUrl = avatarUrl;
    this.englishName = englishName;
    this.mobile = mobile;
    this.email = email;
    this.identityCard = identityCard;
    this.useState = useState;
  }

  /**
   * Reads values back in the order writeToParcel wrote them; Long's class loader lets readValue
   * resolve the boxed type, and a null that was written comes back as null.
   */
  protected UserBean(Parcel in) {
    this.tableId = (Long) in.readValue(Long.class.getClassLoader());
    this.sixId = in.readString();
    this.userId = in.readString();
    this.personId = in.readString();
    this.userData = in.readString();
    this.accessToken = in.readString();
    this.shoolId = in.readString();
    this.schoolName = in.readString();
    this.userType = in.readInt();
    this.grade = in.readString();
    this.studySection = in.readInt();
    this.realName = in.readString();
    this.userName = in.readString();
    this.pinyinName = in.readString();
    this.pinyinShortName = in.readString();
    this.password = in.readString();
    this.avatarUrl = in.readString();
    this.englishName = in.readString();
    this.mobile = in.readString();
    this.email = in.readString();
    this.sex = in.readString();
    this.identityCard = in.readString();
    this.useState = in.readInt();
    // Rebuilds the list through UserAuthsResponseBean.CREATOR into a new ArrayList, or null when a
    // null list was written.
    this.userAuthList = in.createTypedArrayList(UserAuthsResponseBean.CREATOR);
  }

  @Override
  public int describeContents() {
    // Zero means that none of the written values is flagged as a file descriptor.
    return 0;
  }

}
