/*
 * Plain data holder for one order: identifiers, quota and amount figures, a phone number, grade,
 * status and several time fields. Every field is a String, amounts and dates included, so nothing
 * here parses, formats or validates a value. Each field stays null until its setter runs, and
 * callers that need numbers or dates must convert the text themselves. HomeOrderDB carries a list
 * of these records.
 */
package com.weltafen.singa.buildnew.beans.adapter.main;

public class HomeOrderData {

    /**
     * id and order_id are separate fields with separate accessors; nothing here links them or
     * checks one against the other.
     */
    private String id;
    private String order_id;
    private String order_num;//订单号
    private String current_quota;//当前额度
    private String contract_amount;//本次金额
    /**
     * promote_quota, current_quota and contract_amount are all text, so any arithmetic on them
     * must parse first; for example, "1000" and "500" only sum to 1500 after conversion.
     */
    private String promote_quota;
    private String mobile_phone;//手机号
    private String grade;//等级
    private String overdue_at;//逾期日期
    private String repay_at;//还款日期
    private String order_status;//订单状态
    /**
     * overdue_time is kept apart from overdue_at and repay_at; none of them is computed from
     * another.
     */
    private String overdue_time;//逾期时间
    /**
     * updated_at is held as text like the other time fields and has no format enforced.
     */
    private String updated_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getRepay_at() {
        return repay_at;
    }

    public void setRepay_at(String repay_at) {
        this.repay_at = repay_at;
    }

    public String getOverdue_at() {
        return overdue_at;
    }

    public void setOverdue_at(String overdue_at) {
        this.overdue_at = overdue_at;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getContract_amount() {
        return contract_amount;
    }

    public void setContract_amount(String contract_amount) {
        this.contract_amount = contract_amount;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPromote_quota() {
        return promote_quota;
    }

    public void setPromote_quota(String promote_quota) {
        this.promote_quota = promote_quota;
    }

    public String getCurrent_quota() {
        return current_quota;
    }

    public void setCurrent_quota(String current_quota) {
        this.current_quota = current_quota;
    }

    public String getOverdue_time() {
        return overdue_time;
    }

    public void setOverdue_time(String overdue_time) {
        this.overdue_time = overdue_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
