package com.weltafen.singa.buildnew.beans.channel;

import com.google.gson.annotations.SerializedName;

/**
 * Body of LoanModel.saveGeoLocation.
 */
public class SaveGeoLocationRequest {
    private String imei;
    private String lat;
    @SerializedName("long")
    private String lng;
    private float accuracy;
    private String processName;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLong(String lng) {
        this.lng = lng;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }
}
