/*
 * Record of one order's dates, status codes and Long-valued amounts, plus a position index.
 */
package com.weltafen.singa.howard.modules.beans.order

data class ChildOrderBean(
    var index: Int,
    val id: String,
    val expire_at: String,
    val overdue_date: String,
    val due_amount: Long,
    val contract_amount: Long,
    val interest_amount: Long,
    val mgmtfee_amount: Long,
    val penalty_amount: Long,
    val order_status: Int,
    val repayment_amount: Long,
    val order_merchant: Int
)
