/*
 * Holds one repayment schedule entry, with amounts as Long values and an integer status, and fills
 * itself by copying the matching fields from a ChildOrderBean.
 */
package com.weltafen.singa.howard.dialogs

import com.weltafen.singa.howard.modules.beans.order.ChildOrderBean

class RepaymentScheduleBean {
    var expire_at: String = ""
    var due_amount: Long = 0
    var contract_amount: Long = 0
    var interest_amount: Long = 0
    var mgmtfee_amount: Long = 0
    var penalty_amount: Long = 0
    var order_status: Int = 0
    var repayment_amount: Long = 0

    /**
     * Overwrites every field from bean and returns this instance, so a new entry can be created
     * and filled in one expression.
     */
    fun fillWithChildOrderBean(bean: ChildOrderBean): RepaymentScheduleBean {
        this.expire_at = bean.expire_at
        this.due_amount = bean.due_amount
        this.contract_amount = bean.contract_amount
        this.interest_amount = bean.interest_amount
        this.mgmtfee_amount = bean.mgmtfee_amount
        this.penalty_amount = bean.penalty_amount
        this.order_status = bean.order_status
        this.repayment_amount = bean.repayment_amount
        return this
    }
}
