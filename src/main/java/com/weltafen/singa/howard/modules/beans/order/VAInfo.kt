/*
 * Holds repayment details; id may be null, and only va_num can be reassigned.
 */
package com.weltafen.singa.howard.modules.beans.order

data class VAInfo(
    val id: String?,
    val order_id: String,
    var va_num: String,
    val repayment_va: String,
    val due_amount: String,
    val repayment_amount: Long,
    val repayment_va_expire_at: String
)
