/*
 * Carries one liveness_id value as a Gson-mapped request body, created either empty or with the
 * identifier already set.
 */
package com.weltafen.singa.buildnew.beans.loan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryLivenessDetectionRequest {

    @SerializedName("liveness_id")
    @Expose
    private String livenessId;

    public String getLivenessId() {
        return livenessId;
    }

    public void setLivenessId(String livenessId) {
        this.livenessId = livenessId;
    }

    /**
     * Assigns the identifier through the setter.
     */
    public QueryLivenessDetectionRequest(String liveness_id) {
        setLivenessId(liveness_id);
    }

    /**
     * No-arg constructor that Gson can use; the identifier stays null until set.
     */
    public QueryLivenessDetectionRequest() {

    }
}
