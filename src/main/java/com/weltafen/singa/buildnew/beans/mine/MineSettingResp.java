/*
 * Bundles settings from the server: two durations, several switch strings, a contact block, a list
 * of apply reasons and protocol data. Some fields are private with accessors, while others are
 * public with none, so callers read the public ones directly. Among the reference fields, only
 * defaults_selected starts non-null.
 */
package com.weltafen.singa.buildnew.beans.mine;

import java.util.List;

public class MineSettingResp {


    /**
     * Both durations are ints and fall back to 0 when never set; this code does not fix their
     * unit.
     */
    private int sms_valid_duration; //短信有效时长
    private int alert_duration; //弹窗有效时长
    private String email_switch;
    /**
     * Starts as "off", so a caller reading it before any value is stored gets "off" rather than
     * null.
     */
    private String defaults_selected = "off";

    private ContactInformation contact_information;

    /**
     * A list of strings that is null when absent, so check it for null before any membership test.
     */
    public List<String> unmodifiable_fields; //不可更改的字段
    private String sign_switch;
    private String agreement_switch;
    public String old_lead_new_users_switch;    // 老带新
    public String tips_for_select_bank;
    public String setting_passwd_skip_switch;
    public String applist_switch;//应用包名开关
    public List<ItemApplyReason> apply_reason;
    /**
     * Stored as a String rather than a date or number, so the caller must parse it.
     */
    public String bank_card_modify_time;  //提现账户
    public String use_whats_up_first_switch;
    public String use_mnv_switch;
    public String third_party_logins;
    public String user_sign_protocol_url; //电子信息保护条款URL
    public String user_sign_protocol_expiration_days; //用户电子签名协议过期时间

    public int getSms_valid_duration() {
        return sms_valid_duration;
    }

    public void setSms_valid_duration(int sms_valid_duration) {
        this.sms_valid_duration = sms_valid_duration;
    }

    public String getDefaults_selected() {
        return defaults_selected;
    }

    public void setDefaults_selected(String defaults_selected) {
        this.defaults_selected = defaults_selected;
    }

    public int getAlert_duration() {
        return alert_duration;
    }

    public void setAlert_duration(int alert_duration) {
        this.alert_duration = alert_duration;
    }

    public String getEmail_switch() {
        return email_switch;
    }

    public void setEmail_switch(String email_switch) {
        this.email_switch = email_switch;
    }

    public String getSign_switch() {
        return sign_switch;
    }

    public void setSign_switch(String sign_switch) {
        this.sign_switch = sign_switch;
    }

    public String getAgreement_switch() {
        return agreement_switch;
    }

    public void setAgreement_switch(String agreement_switch) {
        this.agreement_switch = agreement_switch;
    }

    public ContactInformation getContact_information() {
        return contact_information;
    }

    public void setContact_information(ContactInformation contact_information) {
        this.contact_information = contact_information;
    }

    /**
     * Holds mobile and email strings, both null until set. contact_information itself is also null
     * until set, so check both levels before reading.
     */
    public class ContactInformation {
        private String mobile;
        private String email;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }


        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    /**
     * Three public string fields with no accessors; they are read and written directly.
     */
    public class ThirdPartyLogin {
        public String facebook;
        public String google;
        public String socialize;
    }

    public class ItemApplyReason {
        public String title;
        public String value;
    }


}
