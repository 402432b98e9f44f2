package com.weltafen.singa.buildnew.beans.adapter.main;

/**
 * One stage of the current loan shown on the home pager; every value is text.
 */
public class HomeLoanData {
    private String status;
    private String end_status;
    private String start_time;
    private String end_time;
    private String conduct_days;
    private String amount;
    private String created_at;
    private String bank_info_error;
    private String expire_time;
    private String overdue_days;

    public String getStatus() {
        return status;
    }

    public String getEnd_status() {
        return end_status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getConduct_days() {
        return conduct_days;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getBank_info_error() {
        return bank_info_error;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getOverdue_days() {
        return overdue_days;
    }
}
