/*
 * Describes one loan in the confirmation data, reached through ConfirmDetails.OrderInfo's "loan"
 * key. Dates are kept as strings, money values as whole-number ints and rates as strings, and the
 * loan can be split into stages. Gson fills the fields from JSON, and the accessors only read or
 * replace them, with no calculation or check. The staging flag sits beside stagingList, whose
 * StagingList entries each describe one stage.
 */
package com.weltafen.singa.buildnew.beans.loan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConfirmDetailsLoan {

    @Expose
    @SerializedName("id")
    public int id;

    /**
     * Dates stay as the raw JSON strings. No format is parsed or enforced here, so callers must
     * parse them themselves.
     */
    @Expose
    @SerializedName("booking_date")
    public String booking_date ;

    @Expose
    @SerializedName("due_date")
    public String due_date ;

    /**
     * Every amount field is an int. Gson rejects a fractional or out-of-range JSON number for
     * these with a parse error, and a missing key leaves 0.
     */
    @Expose
    @SerializedName("amount")
    public int amount ;

    @Expose
    @SerializedName("transfer_amount")
    public int transfer_amount ;

    /**
     * Primitive flag, so a missing "staging" key reads as false. Nothing here ties it to
     * stagingList's size, so a true flag with an empty list, or the reverse, passes through
     * unchanged.
     */
    @Expose
    @SerializedName("staging")
    public boolean staging ;

    @Expose
    @SerializedName("final_amount")
    public int final_amount ;

    @Expose
    @SerializedName("provision")
    public int provision ;

    @Expose
    @SerializedName("duration")
    public int duration ;

    /**
     * Rate values arrive as strings, unlike the amount fields, so any numeric use needs parsing by
     * the caller.
     */
    @Expose
    @SerializedName("interest")
    public String interest ;


    @Expose
    @SerializedName("service")
    public String service ;

    @Expose
    @SerializedName("contract_amount")
    public int contract_amount ;

    @Expose
    @SerializedName("payable_amount")
    public int payable_amount ;

    @Expose
    @SerializedName("interest_amount")
    public int interest_amount ;

    @Expose
    @SerializedName("mgmtfee_amount")
    public int mgmtfee_amount ;

    @Expose
    @SerializedName("payment_amount")
    public int payment_amount ;

    @Expose
    @SerializedName("repayment_amount")
    public int repayment_amount ;

    @Expose
    @SerializedName("order_merchant")
    public int order_merchant ;

    /**
     * Kept as a raw int; no set of allowed values is defined or checked here.
     */
    @Expose
    @SerializedName("order_status")
    public int order_status ;

    /**
     * The only camelCase key in this class. The list starts empty, so an instance built with new
     * can take stages without a null check, but a JSON null for the key sets the field to null.
     */
    @Expose
    @SerializedName("stagingList")
    public List<StagingList> stagingList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public void setBooking_date(String booking_date) {
        this.booking_date = booking_date;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getTransfer_amount() {
        return transfer_amount;
    }

    public void setTransfer_amount(int transfer_amount) {
        this.transfer_amount = transfer_amount;
    }

    public boolean isStaging() {
        return staging;
    }

    public void setStaging(boolean staging) {
        this.staging = staging;
    }

    public int getFinal_amount() {
        return final_amount;
    }

    public void setFinal_amount(int final_amount) {
        this.final_amount = final_amount;
    }

    public int getProvision() {
        return provision;
    }

    public void setProvision(int provision) {
        this.provision = provision;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getContract_amount() {
        return contract_amount;
    }

    public void setContract_amount(int contract_amount) {
        this.contract_amount = contract_amount;
    }

    public int getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(int payable_amount) {
        this.payable_amount = payable_amount;
    }

    public int getInterest_amount() {
        return interest_amount;
    }

    public void setInterest_amount(int interest_amount) {
        this.interest_amount = interest_amount;
    }

    public int getMgmtfee_amount() {
        return mgmtfee_amount;
    }

    public void setMgmtfee_amount(int mgmtfee_amount) {
        this.mgmtfee_amount = mgmtfee_amount;
    }

    public int getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(int payment_amount) {
        this.payment_amount = payment_amount;
    }

    public int getRepayment_amount() {
        return repayment_amount;
    }

    public void setRepayment_amount(int repayment_amount) {
        this.repayment_amount = repayment_amount;
    }

    public int getOrder_merchant() {
        return order_merchant;
    }

    public void setOrder_merchant(int order_merchant) {
        this.order_merchant = order_merchant;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller change this
     * object.
     */
    public List<StagingList> getStagingList() {
        return stagingList;
    }

    public void setStagingList(List<StagingList> stagingList) {
        this.stagingList = stagingList;
    }

    /**
     * One stage of a staged loan with its own amount, booking date, interest and service totals
     * and a day count. Its keys are camelCase except "booking_date".
     */
    public class StagingList {

        @Expose
        @SerializedName("amount")
        public int amount;
        @Expose
        @SerializedName("booking_date")
        public String booking_date;
        @Expose
        @SerializedName("interestAmount")
        public int interestAmount;
        @Expose
        @SerializedName("serviceAmount")
        public int serviceAmount;
        /**
         * Length of this stage in days as an int; nothing here links it to the outer duration
         * field.
         */
        @Expose
        @SerializedName("stagingDays")
        public int stagingDays;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getInterestAmount() {
            return interestAmount;
        }

        public void setInterestAmount(int interestAmount) {
            this.interestAmount = interestAmount;
        }

        public int getServiceAmount() {
            return serviceAmount;
        }

        public void setServiceAmount(int serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        public int getStagingDays() {
            return stagingDays;
        }

        public void setStagingDays(int stagingDays) {
            this.stagingDays = stagingDays;
        }

        public String getBooking_date() {
            return booking_date;
        }

        public void setBooking_date(String booking_date) {
            this.booking_date = booking_date;
        }
    }
}
