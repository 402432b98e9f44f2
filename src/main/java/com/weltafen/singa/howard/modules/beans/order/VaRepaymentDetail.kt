/*
 * Carries a repayment breakdown as Long amounts, with the fee rate held as a String and status as
 * an Int.
 */
package com.weltafen.singa.howard.modules.beans.order

data class VaRepaymentDetail(
    var contract_amount: Long,      //待还总金额
    var payable_amount: Long,       //待还本金
    var due_amount: Long,           //合同剩余应该还款
    var interest_amount: Long,      //待还利息
    var mgmtfee_amount: Long,       //待还管理费
    var discounted_price: Long,     //优惠金额
    var penalty_amount: Long,       //待还滞纳金
    var coupon_discounted_price: Long,
    var service_charge: Long,        //服务费
    var mgmtfee_rate: String,        //管理费费率
    var repayment_status: Int       //还款状态
)
