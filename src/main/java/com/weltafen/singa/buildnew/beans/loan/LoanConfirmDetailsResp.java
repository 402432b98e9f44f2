/*
 * Response wrapping a "data" object that holds two ConfirmDetails entries under the keys "one" and
 * "two". Each entry is parsed on its own, and either one stays null when its key is missing.
 */
package com.weltafen.singa.buildnew.beans.loan;

import com.weltafen.singa.buildnew.beans.BaseBean;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanConfirmDetailsResp extends BaseBean {

    @Expose
    @SerializedName("data")
    public LoanData data;

    public LoanData getData() {
        return data;
    }

    public void setData(LoanData data) {
        this.data = data;
    }

    /**
     * Holder for the two ConfirmDetails sections; callers must null-check both before use.
     */
    public class LoanData {

        @Expose
        @SerializedName("one")
        public ConfirmDetails one;

        @Expose
        @SerializedName("two")
        public ConfirmDetails two;

        public ConfirmDetails getOne() {
            return one;
        }

        public void setOne(ConfirmDetails one) {
            this.one = one;
        }

        public ConfirmDetails getTwo() {
            return two;
        }

        public void setTwo(ConfirmDetails two) {
            this.two = two;
        }
    }
}
