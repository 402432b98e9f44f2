/*
 * Response that adds one flag to BaseBean, read from "allProfileDataCompleted". When the key is
 * absent the primitive stays false, so a missing key reads the same as not complete.
 */
package com.weltafen.singa.buildnew.beans.loan;

import com.weltafen.singa.buildnew.beans.BaseBean;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanApplyResp extends BaseBean {
    @Expose
    @SerializedName("allProfileDataCompleted")
    public boolean allProfileDataCompleted;

    public boolean isAllProfileDataCompleted() {
        return allProfileDataCompleted;
    }

    public void setAllProfileDataCompleted(boolean allProfileDataCompleted) {
        this.allProfileDataCompleted = allProfileDataCompleted;
    }
}
