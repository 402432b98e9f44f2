/*
 * Carries the summary of an order under repayment: total and per-repayment amounts, penalty
 * interest, due date, overdue status and days, a staging value and the nested order details. It
 * has no Gson annotations, so a reflective mapper matches JSON keys to the snake_case field names
 * as written, and renaming a field changes the key it reads.
 */
package com.weltafen.singa.buildnew.beans.repay;

import com.weltafen.singa.buildnew.beans.order.OrderHomeData;

public class RepayOrderData {
    /**
     * Amounts and dates are strings, so callers parse them before arithmetic or date comparison.
     */
    private String total_amount;//总还款金额
    private String order_id;
    private String repayment_amount;//还款金额
    private String penalty_interest;//罚息
    private String expiration_time;//到期日
    private String overdue_status;//逾期状态
    private String overdue_days;//逾期天数
    private String staging;
    /**
     * Starts false and stays false unless the payload or setIs_after sets it; the getter is named
     * isIs_after after the field name.
     */
    private boolean is_after = false;
    /**
     * Nested order details; null when the payload has no order_detail.
     */
    private OrderHomeData order_detail;

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getRepayment_amount() {
        return repayment_amount;
    }

    public void setRepayment_amount(String repayment_amount) {
        this.repayment_amount = repayment_amount;
    }

    public String getPenalty_interest() {
        return penalty_interest;
    }

    public void setPenalty_interest(String penalty_interest) {
        this.penalty_interest = penalty_interest;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    public String getOverdue_status() {
        return overdue_status;
    }

    public void setOverdue_status(String overdue_status) {
        this.overdue_status = overdue_status;
    }

    public String getOverdue_days() {
        return overdue_days;
    }

    public void setOverdue_days(String overdue_days) {
        this.overdue_days = overdue_days;
    }

    public String getStaging() {
        return staging;
    }

    public void setStaging(String staging) {
        this.staging = staging;
    }

    public OrderHomeData getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(OrderHomeData order_detail) {
        this.order_detail = order_detail;
    }

    public boolean isIs_after() {
        return is_after;
    }

    public void setIs_after(boolean is_after) {
        this.is_after = is_after;
    }
}
