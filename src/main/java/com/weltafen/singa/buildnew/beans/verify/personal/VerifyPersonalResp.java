/*
 * Holds four lists of key/value models, grouped as basic, contacts, bank card and work sections,
 * each with a plain getter and setter. If this class is read through the Gson instance built in
 * HttpClient, which sets no naming policy, the snake_case field names are the JSON keys.
 */
package com.weltafen.singa.buildnew.beans.verify.personal;

import java.util.List;

public class VerifyPersonalResp {
    /**
     * No field is initialised, so each getter returns null until its setter is called or the JSON
     * supplies that key.
     */
    private List<VerifyKeyValueModel> user_basic_info;
    private List<VerifyKeyValueModel> user_contacts_info;
    private List<VerifyKeyValueModel> user_bank_card_info;
    private List<VerifyKeyValueModel> user_work_info;

    public List<VerifyKeyValueModel> getUser_basic_info() {
        return user_basic_info;
    }

    public void setUser_basic_info(List<VerifyKeyValueModel> user_basic_info) {
        this.user_basic_info = user_basic_info;
    }

    public List<VerifyKeyValueModel> getUser_contacts_info() {
        return user_contacts_info;
    }

    public void setUser_contacts_info(List<VerifyKeyValueModel> user_contacts_info) {
        this.user_contacts_info = user_contacts_info;
    }

    public List<VerifyKeyValueModel> getUser_bank_card_info() {
        return user_bank_card_info;
    }

    public void setUser_bank_card_info(List<VerifyKeyValueModel> user_bank_card_info) {
        this.user_bank_card_info = user_bank_card_info;
    }

    public List<VerifyKeyValueModel> getUser_work_info() {
        return user_work_info;
    }

    public void setUser_work_info(List<VerifyKeyValueModel> user_work_info) {
        this.user_work_info = user_work_info;
    }
}
