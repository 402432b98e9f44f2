package com.weltafen.singa.buildnew.beans.main;

import com.weltafen.singa.buildnew.beans.adapter.main.HomeLoanData;

/**
 * Each slot holds one HomeLoanData, and any of them may be null. Under Gson default naming,
 * panding_loan is the JSON key exactly as spelled.
 */
public class HomeCurrentData {
    private HomeLoanData to_be_reviewed;
    private HomeLoanData panding_loan;
    private HomeLoanData to_be_repaid;

    public HomeLoanData getTo_be_reviewed() {
        return to_be_reviewed;
    }

    public void setTo_be_reviewed(HomeLoanData to_be_reviewed) {
        this.to_be_reviewed = to_be_reviewed;
    }

    public HomeLoanData getPanding_loan() {
        return panding_loan;
    }

    public void setPanding_loan(HomeLoanData panding_loan) {
        this.panding_loan = panding_loan;
    }

    public HomeLoanData getTo_be_repaid() {
        return to_be_repaid;
    }

    public void setTo_be_repaid(HomeLoanData to_be_repaid) {
        this.to_be_repaid = to_be_repaid;
    }
}
