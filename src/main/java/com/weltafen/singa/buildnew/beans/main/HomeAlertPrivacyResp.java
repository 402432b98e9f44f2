package com.weltafen.singa.buildnew.beans.main;

import com.weltafen.singa.buildnew.beans.BaseBean;

public class HomeAlertPrivacyResp extends BaseBean {

    /**
     * Starts at 0, so a response without is_open reads as 0.
     */
    private int is_open=0;

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }


}
