/*
 * Holds an early repayment discount ratio and points earned, both as strings.
 */
package com.weltafen.singa.howard.modules.beans.order

data class EarlyRepaymentBonus(
    val discount_ratio: String,
    val points_earned: String
)
