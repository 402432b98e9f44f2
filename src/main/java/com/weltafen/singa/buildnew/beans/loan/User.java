package com.weltafen.singa.buildnew.beans.loan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Numeric fields are boxed Integer, so an absent or null key leaves null rather than 0.
 */
public class User {

    /**
     * Unboxing a null id, as in int x = getId(), throws NullPointerException, so check for null
     * first.
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("parent_fk")
    public Integer parentFk;
    @Expose
    @SerializedName("role")
    public Integer role;
    @Expose
    @SerializedName("client_ip")
    public String clientIp;
    /**
     * Ids are Integer, so a value above 2147483647 cannot fit and parsing fails instead of
     * wrapping.
     */
    @Expose
    @SerializedName("partner_id")
    public Integer partnerId;
    @Expose
    @SerializedName("device_id")
    public Integer deviceId;
    @Expose
    @SerializedName("first_name")
    public String firstName;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("green")
    public Integer green;
    @Expose
    @SerializedName("yellow")
    public Integer yellow;
    @Expose
    @SerializedName("red")
    public Integer red;
    @Expose
    @SerializedName("mobile_phone")
    public String mobilePhone;
    /**
     * Verification values are Integer, not boolean, so the server must send numbers; Gson rejects
     * a JSON true or false for an Integer field.
     */
    @Expose
    @SerializedName("mobile_phone_verified")
    public Integer mobilePhoneVerified;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("email_verified")
    public Integer emailVerified;
    @Expose
    @SerializedName("profile_verified")
    public Integer profileVerified;
    @Expose
    @SerializedName("files_verified")
    public Integer filesVerified;
    @Expose
    @SerializedName("api_token")
    public String apiToken;
    /**
     * Timestamps stay as raw strings with no date parsing. Their format is whatever the server
     * sends, and they are null when absent.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    @Expose
    @SerializedName("read_status")
    public Integer readStatus;
    /**
     * blacklist is numeric and blacklisted_at is a separate string; this class does not keep the
     * two in step.
     */
    @Expose
    @SerializedName("blacklist")
    public Integer blacklist;
    @Expose
    @SerializedName("blacklisted_at")
    public String blacklistedAt;
    @Expose
    @SerializedName("deleted_at")
    public String deletedAt;

    /**
     * Fields print in declaration order. String values are wrapped in single quotes and Integer
     * values are not, so a null name prints firstName='null' and a null id prints id=null.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", parentFk=" + parentFk +
                ", role=" + role +
                ", clientIp='" + clientIp + '\'' +
                ", partnerId=" + partnerId +
                ", deviceId=" + deviceId +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", green=" + green +
                ", yellow=" + yellow +
                ", red=" + red +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", mobilePhoneVerified=" + mobilePhoneVerified +
                ", email='" + email + '\'' +
                ", emailVerified=" + emailVerified +
                ", profileVerified=" + profileVerified +
                ", filesVerified=" + filesVerified +
                ", apiToken='" + apiToken + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", readStatus=" + readStatus +
                ", blacklist=" + blacklist +
                ", blacklistedAt='" + blacklistedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                '}';
    }

    /**
     * Getters and setters are plain pass-throughs. The fields are also public, so direct writes
     * have the same effect and skip nothing.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getParentFk() {
        return parentFk;
    }

    public void setParentFk(Integer parentFk) {
        this.parentFk = parentFk;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getGreen() {
        return green;
    }

    public void setGreen(Integer green) {
        this.green = green;
    }

    public Integer getYellow() {
        return yellow;
    }

    public void setYellow(Integer yellow) {
        this.yellow = yellow;
    }

    public Integer getRed() {
        return red;
    }

    public void setRed(Integer red) {
        this.red = red;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Integer getMobilePhoneVerified() {
        return mobilePhoneVerified;
    }

    public void setMobilePhoneVerified(Integer mobilePhoneVerified) {
        this.mobilePhoneVerified = mobilePhoneVerified;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Integer emailVerified) {
        this.emailVerified = emailVerified;
    }

    public Integer getProfileVerified() {
        return profileVerified;
    }

    public void setProfileVerified(Integer profileVerified) {
        this.profileVerified = profileVerified;
    }

    public Integer getFilesVerified() {
        return filesVerified;
    }

    public void setFilesVerified(Integer filesVerified) {
        this.filesVerified = filesVerified;
    }

    public String getApiToken() {
        return apiToken;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public Integer getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(Integer blacklist) {
        this.blacklist = blacklist;
    }

    public String getBlacklistedAt() {
        return blacklistedAt;
    }

    public void setBlacklistedAt(String blacklistedAt) {
        this.blacklistedAt = blacklistedAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }
}
