package com.weltafen.singa.buildnew.beans.login;

/**
 * Data of firstStepByPhone: type 0, 1 or 2 tells LoginAct which way to go on.
 */
public class FirstPhoneResp {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
