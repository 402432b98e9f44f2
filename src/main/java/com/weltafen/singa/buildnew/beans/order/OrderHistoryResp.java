/*
 * Holds a loan history reply on top of BaseBean: the outer bean keeps a Loan list plus sort and
 * order strings. The inner Loan class binds JSON keys to Java fields through Gson's
 * @SerializedName, so the Java names may differ from the keys. Loan is a non-static inner class,
 * so an instance built by hand needs an enclosing OrderHistoryResp. Nothing computes values; each
 * field keeps the type it is declared with.
 */
package com.weltafen.singa.buildnew.beans.order;

import com.weltafen.singa.buildnew.beans.BaseBean;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistoryResp   extends BaseBean {

    /**
     * Set to null explicitly, so getLoans returns null rather than an empty list until a list is
     * stored; iterate only after a null check.
     */
    private List<Loan> loans = null;
    /**
     * sort and order are free strings; nothing here checks them against a fixed set.
     */
    private String sort;
    private String order;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public List<Loan> getLoans() {
        return loans;
    }

    public void setLoans(List<Loan> loans) {
        this.loans = loans;
    }

    public class Loan {

            @SerializedName("id")
            @Expose
            private int id;
            @SerializedName("loanee_user_id")
            @Expose
            private int loaneeUserId;
            @SerializedName("loanee_has_parent")
            @Expose
            private int loaneeHasParent;
            /**
             * loaneeParentFk is a String while loaneeHasParent is an int; the code does not tie
             * the two together, so a caller must check both.
             */
            @SerializedName("loanee_parent_fk")
            @Expose
            private String loaneeParentFk;
            @SerializedName("ref_purpose_id")
            @Expose
            private int refPurposeId;
            /**
             * Money values here have mixed types. amount, finalAmount, serviceFee, interestFee and
             * disbursedAmount are Strings, while interest and service are doubles, so comparing or
             * summing them needs parsing first.
             */
            @SerializedName("amount")
            @Expose
            private String amount;
            @SerializedName("duration")
            @Expose
            private int duration;
            @SerializedName("interest")
            @Expose
            private double interest;
            @SerializedName("user_credit_rating")
            @Expose
            private int userCreditRating;
            /**
             * status is an int code and statusValue a text value; nothing here checks that they
             * agree.
             */
            @SerializedName("status")
            @Expose
            private int status;
            /**
             * createdAt is kept as raw text rather than a parsed date, so any date logic must
             * parse it.
             */
            @SerializedName("created_at")
            @Expose
            private String createdAt;
            @SerializedName("status_value")
            @Expose
            private String statusValue;
            @SerializedName("purpose_value")
            @Expose
            private String purposeValue;
            @SerializedName("final_amount")
            @Expose
            private String finalAmount;
            @SerializedName("service_fee")
            @Expose
            private String serviceFee;
            @SerializedName("interest_fee")
            @Expose
            private String interestFee;
            /**
             * A public field filled from the JSON key transfer_amount, so the name disbursedAmount
             * never appears in the payload; it can also be reached without the accessor.
             */
            @SerializedName("transfer_amount")
            @Expose
            public String disbursedAmount;
            @SerializedName("service")
            @Expose
            private double service;
            /**
             * A public int reachable both directly and through accessors; it stays 0 when the key
             * is absent.
             */
            @SerializedName("provision")
            @Expose
            public int provision;


        public int getProvision() {
            return provision;
        }

        public void setProvision(int provision) {
            this.provision = provision;
        }

        public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLoaneeUserId() {
                return loaneeUserId;
            }

            public void setLoaneeUserId(int loaneeUserId) {
                this.loaneeUserId = loaneeUserId;
            }

            public int getLoaneeHasParent() {
                return loaneeHasParent;
            }

            public void setLoaneeHasParent(int loaneeHasParent) {
                this.loaneeHasParent = loaneeHasParent;
            }

            public String getLoaneeParentFk() {
                return loaneeParentFk;
            }

            public void setLoaneeParentFk(String loaneeParentFk) {
                this.loaneeParentFk = loaneeParentFk;
            }

            public int getRefPurposeId() {
                return refPurposeId;
            }

            public void setRefPurposeId(int refPurposeId) {
                this.refPurposeId = refPurposeId;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public double getInterest() {
                return interest;
            }

            public void setInterest(double interest) {
                this.interest = interest;
            }

            public int getUserCreditRating() {
                return userCreditRating;
            }

            public void setUserCreditRating(int userCreditRating) {
                this.userCreditRating = userCreditRating;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getStatusValue() {
                return statusValue;
            }

            public void setStatusValue(String statusValue) {
                this.statusValue = statusValue;
            }

            public String getPurposeValue() {
                return purposeValue;
            }

            public void setPurposeValue(String purposeValue) {
                this.purposeValue = purposeValue;
            }

            public String getFinalAmount() {
                return finalAmount;
            }

            public void setFinalAmount(String finalAmount) {
                this.finalAmount = finalAmount;
            }

            public String getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(String serviceFee) {
                this.serviceFee = serviceFee;
            }

            public String getInterestFee() {
                return interestFee;
            }

            public void setInterestFee(String interestFee) {
                this.interestFee = interestFee;
            }

            public String getDisbursedAmount() {
                return disbursedAmount;
            }

            public void setDisbursedAmount(String disbursedAmount) {
                this.disbursedAmount = disbursedAmount;
            }

            public double getService() {
                return service;
            }

            public void setService(double service) {
                this.service = service;
            }
        private String order_type;

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }
    }
}
