/*
 * Maps a loan confirmation JSON object with three sections, "profile", "order_info" and "user",
 * onto the inner classes Profile, OrderInfo and User. Gson fills the public fields by their
 * @SerializedName keys, and the getters and setters read and write those same fields, so both
 * access paths see the same data. OrderInfo nests a ConfirmDetailsLoan under "loan" beside two
 * whole-number totals.
 */
package com.weltafen.singa.buildnew.beans.loan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmDetails {

    @Expose
    @SerializedName("profile")
    public Profile profile;
    @Expose
    @SerializedName("order_info")
    public OrderInfo orderInfo;
    @Expose
    @SerializedName("user")
    public User user;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Order section whose inner keys are camelCase ("interestAmount", "serviceAmount") while the
     * outer key is "order_info". Renaming a field is safe only if its annotation value stays the
     * same.
     */
    public class OrderInfo {

        @Expose
        @SerializedName("loan")
        public ConfirmDetailsLoan loan;
        /**
         * Held as int, so the JSON value must be a whole number in int range; a fractional value
         * makes Gson fail the whole parse.
         */
        @Expose
        @SerializedName("interestAmount")
        public int interestAmount;
        @Expose
        @SerializedName("serviceAmount")
        public int serviceAmount;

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

        public ConfirmDetailsLoan getLoan() {
            return loan;
        }

        public void setLoan(ConfirmDetailsLoan loan) {
            this.loan = loan;
        }
    }



    /**
     * Payout and identity section. All keys are snake_case and the Java names copy them, so the
     * accessors keep the same underscore style.
     */
    public class Profile {

        @Expose
        @SerializedName("bank_account_name")
        public String bank_account_name;
        /**
         * A missing key leaves this int at 0, which can't be told apart from a real 0.
         */
        @Expose
        @SerializedName("ref_bank_id")
        public int ref_bank_id;
        @Expose
        @SerializedName("bank_account_number")
        public String bank_account_number;
        @Expose
        @SerializedName("no_ktp")
        public String no_ktp;

        @Expose
        @SerializedName("self_address")
        public String self_address;

        public int getRef_bank_id() {
            return ref_bank_id;
        }

        public void setRef_bank_id(int ref_bank_id) {
            this.ref_bank_id = ref_bank_id;
        }

        public String getBank_account_number() {
            return bank_account_number;
        }

        public void setBank_account_number(String bank_account_number) {
            this.bank_account_number = bank_account_number;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public void setBank_account_name(String bank_account_name) {
            this.bank_account_name = bank_account_name;
        }

        public String getNo_ktp() {
            return no_ktp;
        }

        public void setNo_ktp(String no_ktp) {
            this.no_ktp = no_ktp;
        }

        public String getSelf_address() {
            return self_address;
        }

        public void setSelf_address(String self_address) {
            this.self_address = self_address;
        }

    }

    /**
     * Contact section with public fields and no accessors, so callers read email, first_name and
     * mobile_phone directly.
     */
    public class User {
        @Expose
        @SerializedName("email")
        public String email;
        @Expose
        @SerializedName("first_name")
        public String first_name;
        @Expose
        @SerializedName("mobile_phone")
        public String mobile_phone;

    }
}
