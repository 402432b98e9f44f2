/*
 * Parses a loan detail response made of the loan record under "loan", user and profile objects,
 * and two totals for interest and service. Unlike ConfirmDetailsLoan, money here is float and most
 * other numbers are boxed Integer. Fractional amounts are therefore accepted, and absent or null
 * numeric keys show up as null rather than 0. The nested loan class carries the raw record plus
 * staging data (a stagingList of StagingListData) and a dateList of LoanDateData. Its toString
 * prints the scalar fields for logging.
 */
package com.weltafen.singa.buildnew.beans.loan;

import com.weltafen.singa.buildnew.beans.BaseBean;
import com.weltafen.singa.buildnew.beans.order.StagingListData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoanDetailResp extends BaseBean {

    /**
     * Top-level float totals, separate from the loan's own amounts. A float holds about seven
     * significant digits, so a JSON value of 12345678.9 is stored as 12345679.
     */
    @Expose
    @SerializedName("interestAmount")
    public float interestAmount;

    /**
     * The loan record; getLoan returns it as parsed, or null when the response lacks the key.
     */
    @Expose
    @SerializedName("loan")
    public LoanFromGetUserIncompleteLoan loan;

    @Expose
    @SerializedName("user")
    public User user;

    @Expose
    @SerializedName("profile")
    public Profile profile;

    /**
     * Read as float like interestAmount; both default to 0.0 when absent.
     */
    @Expose
    @SerializedName("serviceAmount")
    public float serviceAmount;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public LoanFromGetUserIncompleteLoan getLoan() {
        return loan;
    }

    public void setLoan(LoanFromGetUserIncompleteLoan loan) {
        this.loan = loan;
    }

    public float getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(float interestAmount) {
        this.interestAmount = interestAmount;
    }

    public float getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(float serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    /**
     * Full loan record, with snake_case keys mapped to camelCase Java names. The field types
     * decide what a missing key does: Integer and String fields become null, while float and
     * boolean fields fall back to 0.0 and false.
     */
    public class LoanFromGetUserIncompleteLoan {

        /**
         * Primitive flag kept next to stagingList. No code here checks that a true flag comes with
         * a non-empty list.
         */
        @Expose
        @SerializedName("staging")
        public boolean staging = false;

        /**
         * Starts empty for instances made with new; a JSON null for the key replaces it with null.
         */
        @Expose
        @SerializedName("stagingList")
        public List<StagingListData> stagingList = new ArrayList<>();

        /**
         * Private, unlike its neighbours, so outside code reaches it only through getDateList and
         * setDateList. Gson still fills it by reflection.
         */
        @Expose
        @SerializedName("dateList")
        private List<LoanDateData> dateList = new ArrayList<>();

        /**
         * Boxed, so a missing or null id stays null, and unboxing it into an int without a check
         * throws NullPointerException.
         */
        @Expose
        @SerializedName("id")
        public Integer id;

        @Expose
        @SerializedName("loanee_user_id")
        public Integer loaneeUserId;

        /**
         * Stored as Integer, not boolean, so the JSON value must be a number; a JSON true or false
         * here fails the parse.
         */
        @Expose
        @SerializedName("loanee_has_parent")
        public Integer loaneeHasParent;

        @Expose
        @SerializedName("loanee_parent_fk")
        public Integer loaneeParentFk;

        @Expose
        @SerializedName("ref_purpose_id")
        public Integer refPurposeId;

        @Expose
        @SerializedName("device_id")
        public Integer deviceId;

        /**
         * Float amounts accept fractional JSON values, while amountInvestLeft and paymentLeft are
         * Integer and reject them.
         */
        @Expose
        @SerializedName("amount")
        public float amount;

        @Expose
        @SerializedName("amount_invest_left")
        public Integer amountInvestLeft;

        @Expose
        @SerializedName("final_amount")
        public float finalAmount;

        @Expose
        @SerializedName("payment_left")
        public Integer paymentLeft;

        /**
         * Null when absent rather than 0, which lets callers tell a missing penalty from a zero
         * one.
         */
        @Expose
        @SerializedName("penalty")
        public Integer penalty;

        @Expose
        @SerializedName("duration")
        public Integer duration;

        @Expose
        @SerializedName("installment")
        public Integer installment;

        @Expose
        @SerializedName("user_credit_rating")
        public Integer userCreditRating;

        /**
         * Rates stay strings, as in ConfirmDetailsLoan, and need parsing before any arithmetic.
         */
        @Expose
        @SerializedName("interest")
        public String interest;

        @Expose
        @SerializedName("service")
        public String service;

        /**
         * Whole-number Integer; a JSON value like 72.5 fails the parse instead of being rounded.
         */
        @Expose
        @SerializedName("fulfill_percentage")
        public Integer fulfillPercentage;

        @Expose
        @SerializedName("status")
        public Integer status;

        @Expose
        @SerializedName("optional")
        public Integer optional;

        @Expose
        @SerializedName("loan_rating")
        public Integer loanRating;

        @Expose
        @SerializedName("read_status")
        public Integer readStatus;

        /**
         * All date and timestamp fields are raw strings with no parsing or format check, and each
         * is null when its key is absent or null.
         */
        @Expose
        @SerializedName("booking_date")
        public String bookingDate;

        @Expose
        @SerializedName("start_date")
        public String startDate;

        /**
         * The Java name differs from the JSON key: the "transfer_amount" value lands in
         * disbursedAmount, so searching for the key won't find these accessors.
         */
        @Expose
        @SerializedName("transfer_amount")
        public float disbursedAmount;

        @Expose
        @SerializedName("transferred_date")
        public String transferredDate;

        @Expose
        @SerializedName("due_date")
        public String dueDate;

        @Expose
        @SerializedName("closed_date")
        public String closedDate;

        @Expose
        @SerializedName("created_at")
        public String createdAt;

        @Expose
        @SerializedName("updated_at")
        public String updatedAt;

        @Expose
        @SerializedName("deleted_at")
        public String deletedAt;

        /**
         * Float here, whereas ConfirmDetailsLoan holds provision as an int.
         */
        @Expose
        @SerializedName("provision")
        public float provision;

        /**
         * Lists the scalar fields in a fixed order and wraps strings in single quotes, while
         * staging, stagingList and dateList are left out. Null boxed values print as null.
         * disbursedAmount and provision are quoted too although they are floats, so a provision of
         * 2.5 prints as provision='2.5'.
         */
        @Override
        public String toString() {
            return "LoanFromGetUserIncompleteLoan{" +
                    "id=" + id +
                    ", loaneeUserId=" + loaneeUserId +
                    ", loaneeHasParent=" + loaneeHasParent +
                    ", loaneeParentFk=" + loaneeParentFk +
                    ", refPurposeId=" + refPurposeId +
                    ", deviceId=" + deviceId +
                    ", amount=" + amount +
                    ", amountInvestLeft=" + amountInvestLeft +
                    ", finalAmount=" + finalAmount +
                    ", paymentLeft=" + paymentLeft +
                    ", penalty=" + penalty +
                    ", duration=" + duration +
                    ", installment=" + installment +
                    ", userCreditRating=" + userCreditRating +
                    ", interest='" + interest + '\'' +
                    ", service='" + service + '\'' +
                    ", fulfillPercentage=" + fulfillPercentage +
                    ", status=" + status +
                    ", optional=" + optional +
                    ", loanRating=" + loanRating +
                    ", readStatus=" + readStatus +
                    ", bookingDate='" + bookingDate + '\'' +
                    ", startDate='" + startDate + '\'' +
                    ", transferredDate='" + transferredDate + '\'' +
                    ", dueDate='" + dueDate + '\'' +
                    ", closedDate='" + closedDate + '\'' +
                    ", createdAt='" + createdAt + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    ", deletedAt='" + deletedAt + '\'' +
                    ", disbursedAmount='" + disbursedAmount + '\'' +
                    ", provision='" + provision + '\'' +
                    '}';
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change the loan
         * object.
         */
        public List<LoanDateData> getDateList() {
            return dateList;
        }

        public void setDateList(List<LoanDateData> dateList) {
            this.dateList = dateList;
        }

        public boolean isStaging() {
            return staging;
        }

        public void setStaging(boolean staging) {
            this.staging = staging;
        }

        /**
         * Same live-reference rule as getDateList; setStagingList stores whatever list it is
         * given, including null.
         */
        public List<StagingListData> getStagingList() {
            return stagingList;
        }

        public void setStagingList(List<StagingListData> stagingList) {
            this.stagingList = stagingList;
        }

        public float getProvision() {
            return provision;
        }

        public void setProvision(float provision) {
            this.provision = provision;
        }

        /**
         * Boxed getters like this one can return null. Using == on two Integer values compares
         * references, so use equals, or unbox after a null check.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getLoaneeUserId() {
            return loaneeUserId;
        }

        public void setLoaneeUserId(Integer loaneeUserId) {
            this.loaneeUserId = loaneeUserId;
        }

        public Integer getLoaneeHasParent() {
            return loaneeHasParent;
        }

        public void setLoaneeHasParent(Integer loaneeHasParent) {
            this.loaneeHasParent = loaneeHasParent;
        }

        public Integer getLoaneeParentFk() {
            return loaneeParentFk;
        }

        public void setLoaneeParentFk(Integer loaneeParentFk) {
            this.loaneeParentFk = loaneeParentFk;
        }

        public Integer getRefPurposeId() {
            return refPurposeId;
        }

        public void setRefPurposeId(Integer refPurposeId) {
            this.refPurposeId = refPurposeId;
        }

        public Integer getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(Integer deviceId) {
            this.deviceId = deviceId;
        }

        public Integer getAmountInvestLeft() {
            return amountInvestLeft;
        }

        public void setAmountInvestLeft(Integer amountInvestLeft) {
            this.amountInvestLeft = amountInvestLeft;
        }

        /**
         * Primitive getter, so a missing "amount" key returns 0.0.
         */
        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        /**
         * Returns the value that came from the "transfer_amount" key.
         */
        public float getDisbursedAmount() {
            return disbursedAmount;
        }

        public void setDisbursedAmount(float disbursedAmount) {
            this.disbursedAmount = disbursedAmount;
        }

        public float getFinalAmount() {
            return finalAmount;
        }

        public void setFinalAmount(float finalAmount) {
            this.finalAmount = finalAmount;
        }

        public Integer getPaymentLeft() {
            return paymentLeft;
        }

        public void setPaymentLeft(Integer paymentLeft) {
            this.paymentLeft = paymentLeft;
        }
        public Integer getPenalty() {
            return penalty;
        }

        public void setPenalty(Integer penalty) {
            this.penalty = penalty;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public Integer getInstallment() {
            return installment;
        }

        public void setInstallment(Integer installment) {
            this.installment = installment;
        }

        public Integer getUserCreditRating() {
            return userCreditRating;
        }

        public void setUserCreditRating(Integer userCreditRating) {
            this.userCreditRating = userCreditRating;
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

        public Integer getFulfillPercentage() {
            return fulfillPercentage;
        }

        public void setFulfillPercentage(Integer fulfillPercentage) {
            this.fulfillPercentage = fulfillPercentage;
        }

        /**
         * Status stays an uninterpreted Integer; no code here maps it to a label.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getOptional() {
            return optional;
        }

        public void setOptional(Integer optional) {
            this.optional = optional;
        }

        public Integer getLoanRating() {
            return loanRating;
        }

        public void setLoanRating(Integer loanRating) {
            this.loanRating = loanRating;
        }

        public Integer getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(Integer readStatus) {
            this.readStatus = readStatus;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getTransferredDate() {
            return transferredDate;
        }

        public void setTransferredDate(String transferredDate) {
            this.transferredDate = transferredDate;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getClosedDate() {
            return closedDate;
        }

        public void setClosedDate(String closedDate) {
            this.closedDate = closedDate;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
        }

    }
}
