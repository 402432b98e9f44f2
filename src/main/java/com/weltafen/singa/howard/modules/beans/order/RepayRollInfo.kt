package com.weltafen.singa.howard.modules.beans.order

/**
 * Money amounts are Long while rates and proportions stay String; new_order and userCoupon are
 * never null.
 */
data class RepayRollInfo(
    var service_charge: Long,//服务费
    var interest_amount: Long,//利息
    var mgmtfee_amount: Long,//手续费
    var penalty_amount: Long,//罚息
    var mgmtfee_rate: String,//手续费利率
    var old_order_num: String,
    var extension_proportion: String,//展期比例
    var new_order: LoanDetailBean ,//展期到的新订单

    var userCoupon: CouponInfo,//用户优惠券
    var extensionReason: MutableList<ExtensionReasonBean>//展期原因
)
