package com.weltafen.singa.buildnew.beans.loan;

import com.weltafen.singa.buildnew.beans.BaseBean;
import com.weltafen.singa.howard.modules.home.UserQuotaInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SubmitMerchantResp  extends BaseBean {
    @Expose
    @SerializedName("loan_info")
    private LoanInfo loan_info;
    @Expose
    @SerializedName("have_comment")
    private boolean have_comment = false;

    public boolean isHave_comment() {
        return have_comment;
    }

    public void setHave_comment(boolean have_comment) {
        this.have_comment = have_comment;
    }

    public LoanInfo getLoan_info() {
        return loan_info;
    }

    public void setLoan_info(LoanInfo loan_info) {
        this.loan_info = loan_info;
    }

    public Map<String, UserQuotaInfo> userQuota;


    /**
     * Keys are matched by field name, so the order three, four, one, two has no effect on parsing;
     * an absent key leaves that field null.
     */
    public class LoanInfo{
        private ProductData three;
        private ProductData four;
        private ProductData one;
        private ProductData two;

        public ProductData getThree() {
            return three;
        }

        public void setThree(ProductData three) {
            this.three = three;
        }

        public ProductData getFour() {
            return four;
        }

        public void setFour(ProductData four) {
            this.four = four;
        }

        public ProductData getOne() {
            return one;
        }

        public void setOne(ProductData one) {
            this.one = one;
        }

        public ProductData getTwo() {
            return two;
        }

        public void setTwo(ProductData two) {
            this.two = two;
        }
    }
}
