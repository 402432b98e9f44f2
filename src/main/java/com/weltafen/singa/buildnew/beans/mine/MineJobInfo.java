/*
 * Plain bean of job-related strings (an id, npwp, pay_day and two image URLs), none of which has a
 * default.
 */
package com.weltafen.singa.buildnew.beans.mine;

public class MineJobInfo {

    private String id;
    private String npwp;
    /**
     * pay_day is kept as a String, so any day arithmetic needs the caller to parse it and to
     * handle null or non-numeric text.
     */
    private String pay_day;
    /**
     * Both image fields hold URL strings only; nothing here loads or checks them.
     */
    private String salary_receipt_image_url;
    private String working_picture_image_url;

    public String getWorking_picture_image_url() {
        return working_picture_image_url;
    }

    public void setWorking_picture_image_url(String working_picture_image_url) {
        this.working_picture_image_url = working_picture_image_url;
    }


    public String getSalary_receipt_image_url() {
        return salary_receipt_image_url;
    }

    public void setSalary_receipt_image_url(String salary_receipt_image_url) {
        this.salary_receipt_image_url = salary_receipt_image_url;
    }

    public String getNpwp() {
        return npwp;
    }

    public void setNpwp(String npwp) {
        this.npwp = npwp;
    }

    public String getPay_day() {
        return pay_day;
    }

    public void setPay_day(String pay_day) {
        this.pay_day = pay_day;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
