package com.weltafen.singa.buildnew.beans.main;

public class DrainageInfoResp {
    private String drainage_image;
    /**
     * This is a String, unlike the int is_open in HomeAlertPrivacyResp, so compare it as text.
     */
    private String is_open;
    private String jump_url;
    private String warning;

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getDrainage_image() {
        return drainage_image;
    }

    public void setDrainage_image(String drainage_image) {
        this.drainage_image = drainage_image;
    }
}
