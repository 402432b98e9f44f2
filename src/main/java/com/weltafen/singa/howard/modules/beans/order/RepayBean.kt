/*
 * Groups repayment data: child orders, the order wrapper, a coupon, the early repayment bonus and
 * the early settlement judgment.
 */
package com.weltafen.singa.howard.modules.beans.order

data class RepayBean(
        var children: List<ChildOrderBean>,
        var order: RepayOrderBean,
        var coupon: CouponInfo,
        var early_repayment_bonus_for_you: EarlyRepaymentBonus,
        var early_settlement_judgment: EarlySettlementJudgment
)
