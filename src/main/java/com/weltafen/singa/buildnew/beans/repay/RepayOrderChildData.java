/*
 * Describes one child entry of a repayment order, read from snake_case JSON keys through
 * @SerializedName, plus one local flag for selection state. Amounts, status and overdue values
 * arrive as strings, while the id, penalty interest and staging days are Integers. It parallels
 * the staging entry bean but uses different keys and a string status, so one cannot be parsed with
 * the other's mapping.
 */
package com.weltafen.singa.buildnew.beans.repay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RepayOrderChildData {
    /**
     * The JSON key order_id fills the field named stagingId, so code calling getStagingId gets the
     * order id from the payload.
     */
    @Expose
    @SerializedName("order_id")
    public Integer stagingId;
    /**
     * Defaults to 0 when the key is missing from the payload.
     */
    @Expose
    @SerializedName("penalty_interest")
    public Integer penaltyInterest = 0;
    /**
     * Status is a String here, unlike the Integer status of the staging entry bean, so comparisons
     * work on string values.
     */
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("payable_amount")
    public String payable_amount;
    @Expose
    @SerializedName("status_desc")
    public String statusDescription;
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("interest_amount")
    public String interestAmount;

    @Expose
    @SerializedName("service_amount")
    public String serviceAmount;
    @Expose
    @SerializedName("staging_days")
    public Integer stagingDays;
    @Expose
    @SerializedName("booking_date")
    public String bookingDate;
    @Expose
    @SerializedName("overdue_day")
    public String overdueDay;

    @Expose
    @SerializedName("overdue_date")
    public String overdueDate;

    public boolean isSelect = false;

    public String getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(String overdueDay) {
        this.overdueDay = overdueDay;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter is named setSelect while the field is isSelect, matching the boolean getter name
     * isSelect().
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Integer getStagingId() {
        return stagingId;
    }

    public void setStagingId(Integer stagingId) {
        this.stagingId = stagingId;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }

    public Integer getPenaltyInterest() {
        return penaltyInterest;
    }

    public void setPenaltyInterest(Integer penaltyInterest) {
        this.penaltyInterest = penaltyInterest;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    public String getOverdueDate() {
        return overdueDate;
    }

    public void setOverdueDate(String overdueDate) {
        this.overdueDate = overdueDate;
    }
}
