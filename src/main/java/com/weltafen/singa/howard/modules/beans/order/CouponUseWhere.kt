package com.weltafen.singa.howard.modules.beans.order

/**
 * 优惠券激活条件
 * */
data class CouponUseWhere(
    val order_count:Int,
    val start_time:Long,
    val end_time:Long
)
