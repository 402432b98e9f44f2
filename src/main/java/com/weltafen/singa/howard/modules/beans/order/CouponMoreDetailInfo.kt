package com.weltafen.singa.howard.modules.beans.order

//用于优惠券详情展示
data class CouponMoreDetailInfo(
    var coupon_name: String,
    var value: String,
    var type: String,
    var category: String,
    var rule:List<String>?,
    var total_discount_amount:Long,
    var  where:CouponUseWhere?
)
