/*
 * Holds the host user's profile for YjxySDK.login, which hands it to BookRepository.login. Every
 * field is a plain property whose getter and setter store and return the value unchanged, with no
 * checks or trimming. Each field carries @Expose, which decides what is written only when the
 * serializing Gson is set to exclude fields without that annotation.
 */
package com.velvonia.sdk.entity;

import com.google.gson.annotations.Expose;

/**
 * The user the host app logs in with (sent as the login request's body).
 */
public class LoginBean extends BaseEntity {
    /**
     * The String fields start null and stay null until their setters are called.
     */
    @Expose
    private String personId;
    @Expose
    private String idcard;
    @Expose
    private String name;
    @Expose
    private String phone;
    @Expose
    private String email;
    /**
     * gender and the other int fields start at 0 and cannot be unset, so Gson writes 0 for an
     * untouched one rather than leaving it out.
     */
    @Expose
    private int gender;
    /**
     * Stored as given; no range of user types is enforced here.
     */
    @Expose
    private int userType;
    @Expose
    private String appId;
    @Expose
    private String logoUrl;
    @Expose
    private String orgaName;
    @Expose
    private int studySection;
    @Expose
    private int grade;
    /**
     * Holds a number, not text, so setClassName takes an int.
     */
    @Expose
    private int className;
    @Expose
    private String subjectName;
    @Expose
    private String province;
    @Expose
    private String city;
    @Expose
    private String arae;
    @Expose
    private String partnerId;
    @Expose
    private String clientType;

    /**
     * Getters return the stored value as is, null included.
     */
    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getOrgaName() {
        return orgaName;
    }

    public void setOrgaName(String orgaName) {
        this.orgaName = orgaName;
    }

    public int getStudySection() {
        return studySection;
    }

    public void setStudySection(int studySection) {
        this.studySection = studySection;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getClassName() {
        return className;
    }

    public void setClassName(int className) {
        this.className = className;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArae() {
        return arae;
    }

    public void setArae(String arae) {
        this.arae = arae;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getClientType() {
        return clientType;
    }

    /**
     * Setters replace the value without validation, so a null or empty string is kept as given.
     */
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
