package com.weltafen.singa.buildnew.beans.repay;

import com.weltafen.singa.buildnew.beans.BaseBean;

/**
 * A created virtual account.
 */
public class RepayVAResp extends BaseBean {
    private String vaNumber;

    public String getVaNumber() {
        return vaNumber;
    }

    public void setVaNumber(String vaNumber) {
        this.vaNumber = vaNumber;
    }
}
