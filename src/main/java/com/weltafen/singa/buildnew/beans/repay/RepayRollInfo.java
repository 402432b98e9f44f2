/*
 * Holds the figures for an extended order: the new duration in days, management fee type and rate,
 * extension proportion, service charge, total due, discount, interest, penalty and management fee
 * amounts, plus the resulting new order. Field names are snake_case and carry no annotations, so
 * name-based JSON mapping reads keys exactly as these names.
 */
package com.weltafen.singa.buildnew.beans.repay;

import com.weltafen.singa.buildnew.beans.order.OrderHomeData;

public class RepayRollInfo {
    /**
     * Days after the extension. Like management_type, it is a primitive int, so a missing value
     * and an explicit 0 both read back as 0.
     */
    private int duration;//展期后天数
    private int management_type;
    /**
     * Rates and amounts are strings, so any sum such as due_amount minus discount has to be parsed
     * first; nothing here checks that they add up.
     */
    private String mgmtfee_rate;//管理费率
    private String extension_proportion;
    private String service_charge;
    private String due_amount;//应还总额
    private String discount;//优惠
    private String interest_amount;//利息
    private String penalty_amount;//罚息
    private String mgmtfee_amount;//管理费
    /**
     * The order produced by the extension, kept apart from the current order; null until set.
     */
    private OrderHomeData new_order;


    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getManagement_type() {
        return management_type;
    }

    public void setManagement_type(int management_type) {
        this.management_type = management_type;
    }

    public String getMgmtfee_rate() {
        return mgmtfee_rate;
    }

    public void setMgmtfee_rate(String mgmtfee_rate) {
        this.mgmtfee_rate = mgmtfee_rate;
    }

    public String getExtension_proportion() {
        return extension_proportion;
    }

    public void setExtension_proportion(String extension_proportion) {
        this.extension_proportion = extension_proportion;
    }

    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public String getDue_amount() {
        return due_amount;
    }

    public void setDue_amount(String due_amount) {
        this.due_amount = due_amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getInterest_amount() {
        return interest_amount;
    }

    public void setInterest_amount(String interest_amount) {
        this.interest_amount = interest_amount;
    }

    public String getPenalty_amount() {
        return penalty_amount;
    }

    public void setPenalty_amount(String penalty_amount) {
        this.penalty_amount = penalty_amount;
    }

    public String getMgmtfee_amount() {
        return mgmtfee_amount;
    }

    public void setMgmtfee_amount(String mgmtfee_amount) {
        this.mgmtfee_amount = mgmtfee_amount;
    }

    public OrderHomeData getNew_order() {
        return new_order;
    }

    public void setNew_order(OrderHomeData new_order) {
        this.new_order = new_order;
    }
}
