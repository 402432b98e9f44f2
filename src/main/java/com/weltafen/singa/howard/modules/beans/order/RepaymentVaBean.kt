/*
 * Holds a repayment record; repay_at may be null, and only created_at can be reassigned.
 */
package com.weltafen.singa.howard.modules.beans.order

data class RepaymentVaBean(
    val id: String,
    val repayment_va: String,
    val due_amount: String,
    val repayment_amount: String,
    val repay_at: String?,
    var created_at: String,
    val updated_at: String,
    val is_extension_info: Int
)
