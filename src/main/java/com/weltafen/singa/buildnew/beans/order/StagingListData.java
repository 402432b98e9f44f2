/*
 * Holds one staging entry of an order as read from JSON, with each field tied to its key through
 * @SerializedName. Money values are kept as strings, and ids, status and day counts as nullable
 * Integers, so a key absent from the payload leaves its field null.
 */
package com.weltafen.singa.buildnew.beans.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StagingListData {
    @Expose
    @SerializedName("stagingId")
    public Integer stagingId;
    /**
     * Starts at 0, so a payload without this key leaves 0 rather than null; the getter can still
     * return null after setPenaltyInterest(null).
     */
    @Expose
    @SerializedName("penaltyInterest")
    public Integer penaltyInterest = 0;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("statusDescription")
    public String statusDescription;
    /**
     * The amount fields stay as strings, so callers parse them before any arithmetic and deal with
     * a null or non-numeric value themselves.
     */
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("interestAmount")
    public String interestAmount;

    @Expose
    @SerializedName("serviceAmount")
    public String serviceAmount;
    @Expose
    @SerializedName("stagingDays")
    public Integer stagingDays;
    /**
     * This key is snake_case while the others here are camelCase; the annotation value, not the
     * field name, decides which JSON key is read.
     */
    @Expose
    @SerializedName("booking_date")
    public String bookingDate;

    public Integer getStagingId() {
        return stagingId;
    }

    public void setStagingId(Integer stagingId) {
        this.stagingId = stagingId;
    }

    public Integer getPenaltyInterest() {
        return penaltyInterest;
    }

    public void setPenaltyInterest(Integer penaltyInterest) {
        this.penaltyInterest = penaltyInterest;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public Integer getStagingDays() {
        return stagingDays;
    }

    public void setStagingDays(Integer stagingDays) {
        this.stagingDays = stagingDays;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

}
