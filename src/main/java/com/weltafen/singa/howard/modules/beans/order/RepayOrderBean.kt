/*
 * Wraps one LoanDetailBean as order_detail, the order held inside a RepayBean.
 */
package com.weltafen.singa.howard.modules.beans.order

data class RepayOrderBean(
    val order_detail: LoanDetailBean
)
