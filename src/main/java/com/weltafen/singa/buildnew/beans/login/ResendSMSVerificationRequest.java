package com.weltafen.singa.buildnew.beans.login;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the phone code and first-step calls: the mobile number.
 */
public class ResendSMSVerificationRequest {
    @SerializedName("mobile_phone")
    private String mobilePhone;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
