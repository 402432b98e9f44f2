/*
 * Carries two boolean flags that describe an early settlement check result.
 */
package com.weltafen.singa.howard.modules.beans.order

data class EarlySettlementJudgment(
    val not_have_early_settlement_discount: Boolean,
    val have_unexpired: Boolean
)
