package com.weltafen.singa.buildnew.beans.channel;

/**
 * Body of LoginModel.buriedPoint (OCR and location points).
 */
public class BuriedPointRequest {
    private int type;
    private String ocr_atime;
    private String ocr_ltime;
    private String ocr_miei;
    private String ocr_longitude_registration;
    private String ocr_latitude_registration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOcr_atime() {
        return ocr_atime;
    }

    public void setOcr_atime(String ocr_atime) {
        this.ocr_atime = ocr_atime;
    }

    public String getOcr_ltime() {
        return ocr_ltime;
    }

    public void setOcr_ltime(String ocr_ltime) {
        this.ocr_ltime = ocr_ltime;
    }

    public String getOcr_miei() {
        return ocr_miei;
    }

    public void setOcr_miei(String ocr_miei) {
        this.ocr_miei = ocr_miei;
    }

    public String getOcr_longitude_registration() {
        return ocr_longitude_registration;
    }

    public void setOcr_longitude_registration(String ocr_longitude_registration) {
        this.ocr_longitude_registration = ocr_longitude_registration;
    }

    public String getOcr_latitude_registration() {
        return ocr_latitude_registration;
    }

    public void setOcr_latitude_registration(String ocr_latitude_registration) {
        this.ocr_latitude_registration = ocr_latitude_registration;
    }
}
