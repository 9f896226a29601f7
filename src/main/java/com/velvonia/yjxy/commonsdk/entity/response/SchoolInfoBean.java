/*
 * Carries one school or organisation record, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. Several fields have names that differ from their JSON keys, so the
 * @SerializedName value, not the field name, decides what Gson reads and writes. writeToParcel and
 * the Parcel constructor handle all twelve fields in one shared order.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolInfoBean implements Parcelable {

    @Expose
    @SerializedName("uuid")
    private String uuid;
    /**
     * Gson fills this field from the organizationName key. Renaming the field keeps that mapping,
     * but changing the annotation breaks it.
     */
    @Expose
    @SerializedName("organizationName")
    private String schoolName;
    @Expose
    @SerializedName("schoolCoden")
    private String schoolCoden;
    /**
     * Starts at 2 for instances built through the no-arg constructor, so Gson leaves 2 in place
     * when the JSON omits the key. The Parcel constructor instead takes whatever int was written.
     */
    @Expose
    @SerializedName("organizationType")
    private int organizationType = 2;
    @Expose
    @SerializedName("schoolStage")
    private String schoolStage;
    /**
     * The address, zipcode, introduction, province, city, district and logo keys land in fields
     * with different names, so search by annotation value when tracing JSON data into this class.
     */
    @Expose
    @SerializedName("address")
    private String schoolArea;
    @Expose
    @SerializedName("zipcode")
    private String schoolZipcode;
    @Expose
    @SerializedName("introduction")
    private String schoolIntruduce;
    @Expose
    @SerializedName("province")
    private String schoolProvince;
    @Expose
    @SerializedName("city")
    private String schoolCity;
    @Expose
    @SerializedName("district")
    private String schoolDistrict;
    @Expose
    @SerializedName("logo")
    private String shcoolLogo;

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolCoden() {
        return schoolCoden;
    }

    public int getOrganizationType() {
        return organizationType;
    }

    public String getSchoolStage() {
        return schoolStage;
    }

    public String getSchoolArea() {
        return schoolArea;
    }

    public String getSchoolZipcode() {
        return schoolZipcode;
    }

    public String getSchoolIntruduce() {
        return schoolIntruduce;
    }

    public String getSchoolProvince() {
        return schoolProvince;
    }

    public String getSchoolCity() {
        return schoolCity;
    }

    public String getSchoolDistrict() {
        return schoolDistrict;
    }

    public String getShcoolLogo() {
        return shcoolLogo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolCoden(String schoolCoden) {
        this.schoolCoden = schoolCoden;
    }

    public void setOrganizationType(int organizationType) {
        this.organizationType = organizationType;
    }

    public void setSchoolStage(String schoolStage) {
        this.schoolStage = schoolStage;
    }

    public void setSchoolArea(String schoolArea) {
        this.schoolArea = schoolArea;
    }

    public void setSchoolZipcode(String schoolZipcode) {
        this.schoolZipcode = schoolZipcode;
    }

    public void setSchoolIntruduce(String schoolIntruduce) {
        this.schoolIntruduce = schoolIntruduce;
    }

    public void setSchoolProvince(String schoolProvince) {
        this.schoolProvince = schoolProvince;
    }

    public void setSchoolCity(String schoolCity) {
        this.schoolCity = schoolCity;
    }

    public void setSchoolDistrict(String schoolDistrict) {
        this.schoolDistrict = schoolDistrict;
    }

    public void setShcoolLogo(String shcoolLogo) {
        this.shcoolLogo = shcoolLogo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Prints field names rather than JSON keys, so for example schoolArea shows the value that
     * arrived under address.
     */
    @Override
    public String toString() {
        return "SchoolInfoBean{" +
                "uuid='" + uuid + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", schoolCoden='" + schoolCoden + '\'' +
                ", organizationType=" + organizationType +
                ", schoolStage='" + schoolStage + '\'' +
                ", schoolArea='" + schoolArea + '\'' +
                ", schoolZipcode='" + schoolZipcode + '\'' +
                ", schoolIntruduce='" + schoolIntruduce + '\'' +
                ", schoolProvince='" + schoolProvince + '\'' +
                ", schoolCity='" + schoolCity + '\'' +
                ", schoolDistrict='" + schoolDistrict + '\'' +
                ", shcoolLogo='" + shcoolLogo + '\'' +
                '}';
    }

    /**
     * Runs the field initializers, giving organizationType 2 and every string field null.
     */
    public SchoolInfoBean() {

    }

    /**
     * Returns 0 because none of the values written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor one to one. writeString accepts null, so
     * null strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.schoolName);
        dest.writeString(this.schoolCoden);
        dest.writeInt(this.organizationType);
        dest.writeString(this.schoolStage);
        dest.writeString(this.schoolArea);
        dest.writeString(this.schoolZipcode);
        dest.writeString(this.schoolIntruduce);
        dest.writeString(this.schoolProvince);
        dest.writeString(this.schoolCity);
        dest.writeString(this.schoolDistrict);
        dest.writeString(this.shcoolLogo);
    }

    /**
     * Reads in the order writeToParcel wrote. Eleven of the twelve values are strings, so swapping
     * two lines would quietly swap data between fields rather than fail.
     */
    protected SchoolInfoBean(Parcel in) {
        this.uuid = in.readString();
        this.schoolName = in.readString();
        this.schoolCoden = in.readString();
        this.organizationType = in.readInt();
        this.schoolStage = in.readString();
        this.schoolArea = in.readString();
        this.schoolZipcode = in.readString();
        this.schoolIntruduce = in.readString();
        this.schoolProvince = in.readString();
        this.schoolCity = in.readString();
        this.schoolDistrict = in.readString();
        this.shcoolLogo = in.readString();
    }

    /**
     * Android's entry point for rebuilding this type from a Parcel, which delegates to the
     * protected constructor. newArray returns an array of nulls of the requested length.
     */
    public static final Creator<SchoolInfoBean> CREATOR = new Creator<SchoolInfoBean>() {
        @Override
        public SchoolInfoBean createFromParcel(Parcel source) {
            return new SchoolInfoBean(source);
        }

        @Override
        public SchoolInfoBean[] newArray(int size) {
            return new SchoolInfoBean[size];
        }
    };
}
