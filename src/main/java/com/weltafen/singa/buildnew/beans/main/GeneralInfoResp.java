package com.weltafen.singa.buildnew.beans.main;

import com.weltafen.singa.buildnew.beans.BaseBean;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralInfoResp extends BaseBean {

    private Info info;
    /**
     * Primitive, so a missing key leaves false.
     */
    private boolean activeLoan;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public boolean isActiveLoan() {
        return activeLoan;
    }

    public void setActiveLoan(boolean activeLoan) {
        this.activeLoan = activeLoan;
    }

    /**
     * Every value here is a String, including rates, fees and limits. Any arithmetic must parse
     * them first, which throws NumberFormatException on non-numeric text and must handle null for
     * an absent key.
     */
    public class Info{
        @Expose
        @SerializedName("line_telephone")
        private String lineTelephone;
        @Expose
        @SerializedName("telephone")
        private String telephone;
        @Expose
        @SerializedName("mobile_phone")
        private String mobilePhone;
        @Expose
        @SerializedName("email_admin")
        private String emailAdmin;
        /**
         * facebook and fb_name are separate keys, as are instagram and insta_name, so one of a
         * pair can be set while the other is null.
         */
        @Expose
        @SerializedName("facebook")
        private String facebook;
        @Expose
        @SerializedName("instagram")
        private String instagram;
        @Expose
        @SerializedName("fb_name")
        private String fbName;
        @Expose
        @SerializedName("insta_name")
        private String instaName;
        @Expose
        @SerializedName("copyright")
        private String copyright;
        /**
         * The st_ and lt_ groups mirror each other key for key: rate, fee, penalty, processing and
         * max loan.
         */
        @Expose
        @SerializedName("st_rate")
        private String stRate;
        @Expose
        @SerializedName("st_fee")
        private String stFee;
        @Expose
        @SerializedName("st_penalty")
        private String stPenalty;
        @Expose
        @SerializedName("st_processing")
        private String stProcessing;
        @Expose
        @SerializedName("lt_rate")
        private String ltRate;
        @Expose
        @SerializedName("lt_fee")
        private String ltFee;
        @Expose
        @SerializedName("lt_penalty")
        private String ltPenalty;
        @Expose
        @SerializedName("lt_processing")
        private String ltProcessing;
        @Expose
        @SerializedName("st_max_loan")
        private String stMaxLoan;
        @Expose
        @SerializedName("lt_max_loan")
        private String ltMaxLoan;
        /**
         * The field name starts with a capital, so getTkb90 and setTkb90 refer to Tkb90 and the
         * setter assigns without this. The JSON key stays tkb_90 through the annotation.
         */
        @Expose
        @SerializedName("tkb_90")
        private String Tkb90;
        /**
         * real_tkb_90 is a separate key from tkb_90, and neither value is derived from the other
         * here.
         */
        @Expose
        @SerializedName("real_tkb_90")
        private String realTkb90;

        /**
         * Accessors are plain pass-throughs with no parsing or trimming of the server strings.
         */
        public String getLineTelephone() {
            return lineTelephone;
        }

        public void setLineTelephone(String lineTelephone) {
            this.lineTelephone = lineTelephone;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getEmailAdmin() {
            return emailAdmin;
        }

        public void setEmailAdmin(String emailAdmin) {
            this.emailAdmin = emailAdmin;
        }

        public String getFacebook() {
            return facebook;
        }

        public void setFacebook(String facebook) {
            this.facebook = facebook;
        }

        public String getInstagram() {
            return instagram;
        }

        public void setInstagram(String instagram) {
            this.instagram = instagram;
        }

        public String getFbName() {
            return fbName;
        }

        public void setFbName(String fbName) {
            this.fbName = fbName;
        }

        public String getInstaName() {
            return instaName;
        }

        public void setInstaName(String instaName) {
            this.instaName = instaName;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public String getStRate() {
            return stRate;
        }

        public void setStRate(String stRate) {
            this.stRate = stRate;
        }

        public String getStFee() {
            return stFee;
        }

        public void setStFee(String stFee) {
            this.stFee = stFee;
        }

        public String getStPenalty() {
            return stPenalty;
        }

        public void setStPenalty(String stPenalty) {
            this.stPenalty = stPenalty;
        }

        public String getStProcessing() {
            return stProcessing;
        }

        public void setStProcessing(String stProcessing) {
            this.stProcessing = stProcessing;
        }

        public String getLtRate() {
            return ltRate;
        }

        public void setLtRate(String ltRate) {
            this.ltRate = ltRate;
        }

        public String getLtFee() {
            return ltFee;
        }

        public void setLtFee(String ltFee) {
            this.ltFee = ltFee;
        }

        public String getLtPenalty() {
            return ltPenalty;
        }

        public void setLtPenalty(String ltPenalty) {
            this.ltPenalty = ltPenalty;
        }

        public String getLtProcessing() {
            return ltProcessing;
        }

        public void setLtProcessing(String ltProcessing) {
            this.ltProcessing = ltProcessing;
        }

        public String getStMaxLoan() {
            return stMaxLoan;
        }

        public void setStMaxLoan(String stMaxLoan) {
            this.stMaxLoan = stMaxLoan;
        }

        public String getLtMaxLoan() {
            return ltMaxLoan;
        }

        public void setLtMaxLoan(String ltMaxLoan) {
            this.ltMaxLoan = ltMaxLoan;
        }

        public String getTkb90() {
            return Tkb90;
        }

        public void setTkb90(String tkb90) {
            Tkb90 = tkb90;
        }

        public String getRealTkb90() {
            return realTkb90;
        }

        public void setRealTkb90(String realTkb90) {
            this.realTkb90 = realTkb90;
        }
    }
}
