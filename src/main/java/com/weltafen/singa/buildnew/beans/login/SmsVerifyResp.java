package com.weltafen.singa.buildnew.beans.login;

import com.weltafen.singa.buildnew.beans.BaseBean;

public class SmsVerifyResp extends BaseBean {
    /**
     * Starts at 60 and keeps that value unless it is set, so a response without timeLimit still
     * carries a usable limit.
     */
    private int timeLimit=60;
    private String incoming_call_phone;
    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getIncoming_call_phone() {
        return incoming_call_phone;
    }

    public void setIncoming_call_phone(String incoming_call_phone) {
        this.incoming_call_phone = incoming_call_phone;
    }
}
