/*
 * Carries a license string, a boxed expiry value and a liveness flag on top of BaseBean, with
 * plain accessors and no logic.
 */
package com.weltafen.singa.buildnew.beans.mine;

import com.weltafen.singa.buildnew.beans.BaseBean;

public class LicenseResp extends BaseBean{

    private boolean liveness =false;
    /**
     * Boxed Long, so it stays null when no value is set, unlike the primitive liveness flag, which
     * falls back to false.
     */
    private Long expireTimestamp;
    private String license;

    public boolean isLiveness() {
        return liveness;
    }

    public void setLiveness(boolean liveness) {
        this.liveness = liveness;
    }

    public Long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void setExpireTimestamp(Long expireTimestamp) {
        this.expireTimestamp = expireTimestamp;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }



}
