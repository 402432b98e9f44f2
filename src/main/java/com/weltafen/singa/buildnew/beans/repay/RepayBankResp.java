package com.weltafen.singa.buildnew.beans.repay;

/**
 * One repayment bank; tag 1 rows allow only totals within min..max.
 */
public class RepayBankResp {
    private String bankCode;
    private String bankLogo;
    private int tag;
    private long min;
    private long max;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public int getTag() {
        return tag;
    }

    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }
}
