package com.weltafen.singa.buildnew.beans.loan;

import java.io.Serializable;

/**
 * One instalment of a loan: label, date and amounts as numeric text.
 */
public class LoanDateData implements Serializable {
    private String date_num;
    private String time;
    private String due_amount;
    private String payable_amount;
    private String interest_amount;
    private String mgmtfee_amount;
    private String penalty_amount;

    public LoanDateData() {
    }

    public LoanDateData(String date_num, String time, String due_amount) {
        this.date_num = date_num;
        this.time = time;
        this.due_amount = due_amount;
    }

    public String getDate_num() {
        return date_num;
    }

    public String getTime() {
        return time;
    }

    public String getDue_amount() {
        return due_amount;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public String getInterest_amount() {
        return interest_amount;
    }

    public String getMgmtfee_amount() {
        return mgmtfee_amount;
    }

    public String getPenalty_amount() {
        return penalty_amount;
    }
}
