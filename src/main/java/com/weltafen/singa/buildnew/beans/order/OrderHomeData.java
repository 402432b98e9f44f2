/*
 * Models one order as flat string fields for ids, times and amounts, plus flags for a prior order,
 * rejection data and a nested HalfInfo block. Orders can nest: the child list holds more
 * OrderHomeData, while parent_order_id and before_order_id are separate string links, so related
 * orders may be reached through the list or through ids. No method computes anything; each
 * accessor reads or writes one field.
 */
package com.weltafen.singa.buildnew.beans.order;

import java.util.List;

public class OrderHomeData {
    /**
     * Ids are Strings rather than numbers, so compare them with equals and expect null when a
     * value is absent.
     */
    private String id;
    private String user_id;
    private String order_num;   //订单编号
    private String parent_order_id;
    private String product_id;
    /**
     * duration and both rates are text, so convert them before arithmetic and handle null or
     * non-numeric input.
     */
    private String duration;                //订单期数
    private String interest_rate;           //利息费率
    private String mgmtfee_rate;            //服务费费率
    /**
     * The *_at timestamps are raw strings with no parsing here, so their format is whatever the
     * code filling them supplies.
     */
    private String apply_at;
    private String review_at;
    private String pay_at;
    private String expire_at;
    private String overdue_at;
    private String repay_at;
    /**
     * Every amount field is a String, so a total such as the payable amount needs each part parsed
     * first; adding the Strings directly would concatenate them rather than sum them.
     */
    private String contract_amount;     //订单申请的合同金额
    private String payable_amount;      //总共应还金额  = 利息+服务费+借款本金
    private String interest_amount;     //利息
    private String mgmtfee_amount;      //服务费=支付金额
    /**
     * penalty_amount and payment_amount are plain text like the other amounts, and each is null
     * until set.
     */
    private String penalty_amount;
    private String payment_amount;
    private String due_amount;          //截至当前待还款的总金额，针对逾期中的订单

    /**
     * repayment_amount sits beside due_amount and payable_amount, but the class keeps them
     * independent, so nothing here keeps them in step.
     */
    private String repayment_amount;    //剩余还款金额
    /**
     * The three *_home fields are separate from expire_at and the other amounts, so setting one
     * does not update the others.
     */
    private String expire_date_home;
    private String expire_day_home;
    private String expire_amount_home;  //主页还款金额
    private String order_type;
    /**
     * order_status and status are two separate strings; this class does not link them, so a caller
     * must pick the one it needs.
     */
    private String order_status;
    private String status;
    private String created_at;
    private String updated_at;
    private String protocol_id;
    /**
     * A recursive list of the same type with no initializer, so it is null until set; any walk
     * through nested children must stop at null or empty lists.
     */
    private List<OrderHomeData> child;

    /**
     * A primitive boolean, so it falls back to false; before_order_id is a separate String and may
     * be null whatever this flag holds.
     */
    private boolean is_before_id;
    private String before_order_id;

    //1:金额回到50%   2：无法获取
    private int reject_status = 0;
    //被拒绝的下一次产品申请时间
    private String reject_time;
    /**
     * forever_refuse is a primitive boolean and falls back to false. reject_status starts at 0,
     * which is neither of its two listed codes, so an unset value reads as neither case.
     */
    private boolean forever_refuse;
    /**
     * No initializer, so getHalf_info returns null until a HalfInfo is stored.
     */
    private HalfInfo half_info;


    public String getExpire_date_home() {
        return expire_date_home;
    }

    public void setExpire_date_home(String expire_date_home) {
        this.expire_date_home = expire_date_home;
    }

    public String getExpire_day_home() {
        return expire_day_home;
    }

    public void setExpire_day_home(String expire_day_home) {
        this.expire_day_home = expire_day_home;
    }

    public String getExpire_amount_home() {
        return expire_amount_home;
    }

    public void setExpire_amount_home(String expire_amount_home) {
        this.expire_amount_home = expire_amount_home;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getUser_id() {
        return user_id;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public String getOrder_num() {
        return order_num;
    }
    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
    public String getParent_order_id() {
        return parent_order_id;
    }
    public void setParent_order_id(String parent_order_id) {
        this.parent_order_id = parent_order_id;
    }
    public String getProduct_id() {
        return product_id;
    }
    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
    public String getDuration() {
        return duration;
    }
    public void setDuration(String duration) {
        this.duration = duration;
    }
    public String getInterest_rate() {
        return interest_rate;
    }
    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }
    public String getMgmtfee_rate() {
        return mgmtfee_rate;
    }
    public void setMgmtfee_rate(String mgmtfee_rate) {
        this.mgmtfee_rate = mgmtfee_rate;
    }
    public String getApply_at() {
        return apply_at;
    }
    public void setApply_at(String apply_at) {
        this.apply_at = apply_at;
    }
    public String getReview_at() {
        return review_at;
    }
    public void setReview_at(String review_at) {
        this.review_at = review_at;
    }
    public String getPay_at() {
        return pay_at;
    }
    public void setPay_at(String pay_at) {
        this.pay_at = pay_at;
    }
    public String getExpire_at() {
        return expire_at;
    }
    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }
    public String getOverdue_at() {
        return overdue_at;
    }
    public void setOverdue_at(String overdue_at) {
        this.overdue_at = overdue_at;
    }
    public String getRepay_at() {
        return repay_at;
    }
    public void setRepay_at(String repay_at) {
        this.repay_at = repay_at;
    }
    public String getContract_amount() {
        return contract_amount;
    }
    public void setContract_amount(String contract_amount) {
        this.contract_amount = contract_amount;
    }
    public String getPayable_amount() {
        return payable_amount;
    }
    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }
    public String getInterest_amount() {
        return interest_amount;
    }
    public void setInterest_amount(String interest_amount) {
        this.interest_amount = interest_amount;
    }
    public String getMgmtfee_amount() {
        return mgmtfee_amount;
    }
    public void setMgmtfee_amount(String mgmtfee_amount) {
        this.mgmtfee_amount = mgmtfee_amount;
    }
    public String getPenalty_amount() {
        return penalty_amount;
    }
    public void setPenalty_amount(String penalty_amount) {
        this.penalty_amount = penalty_amount;
    }
    public String getPayment_amount() {
        return payment_amount;
    }
    public void setPayment_amount(String payment_amount) {
        this.payment_amount = payment_amount;
    }
    public String getDue_amount() {
        return due_amount;
    }
    public void setDue_amount(String due_amount) {
        this.due_amount = due_amount;
    }
    public String getRepayment_amount() {
        return repayment_amount;
    }
    public void setRepayment_amount(String repayment_amount) {
        this.repayment_amount = repayment_amount;
    }
    public String getOrder_type() {
        return order_type;
    }
    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }
    public String getOrder_status() {
        return order_status;
    }
    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getCreated_at() {
        return created_at;
    }
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public String getUpdated_at() {
        return updated_at;
    }
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
    public String getProtocol_id() {
        return protocol_id;
    }
    public void setProtocol_id(String protocol_id) {
        this.protocol_id = protocol_id;
    }

    /**
     * The getter is named isIs_before_id after the field, so bean tools see the property as
     * is_before_id.
     */
    public boolean isIs_before_id() {
        return is_before_id;
    }

    public void setIs_before_id(boolean is_before_id) {
        this.is_before_id = is_before_id;
    }

    public String getBefore_order_id() {
        return before_order_id;
    }

    public void setBefore_order_id(String before_order_id) {
        this.before_order_id = before_order_id;
    }

    public List<OrderHomeData> getChild() {
        return child;
    }

    public void setChild(List<OrderHomeData> child) {
        this.child = child;
    }

    public int getReject_status() {
        return reject_status;
    }

    public void setReject_status(int reject_status) {
        this.reject_status = reject_status;
    }

    public String getReject_time() {
        return reject_time;
    }

    public void setReject_time(String reject_time) {
        this.reject_time = reject_time;
    }

    public boolean isForever_refuse() {
        return forever_refuse;
    }

    public void setForever_refuse(boolean forever_refuse) {
        this.forever_refuse = forever_refuse;
    }

    public HalfInfo getHalf_info() {
            return half_info;
        }

        public void setHalf_info(HalfInfo half_info) {
            this.half_info = half_info;
    }

    /**
     * Holds an int amount and an int is_half flag; both fall back to 0, and because amount is an
     * int, it cannot hold a fraction.
     */
    public class HalfInfo {
        private int amount;
        private int is_half;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getIs_half() {
            return is_half;
        }

        public void setIs_half(int is_half) {
            this.is_half = is_half;
        }
    }
}
