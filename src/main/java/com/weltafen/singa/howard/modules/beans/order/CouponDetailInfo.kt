package com.weltafen.singa.howard.modules.beans.order

import java.util.Date

data class CouponDetailInfo(
    var coupon_id: String,
    var expire_at: String,
    val use_at: String,
    var coupon_num: String,
    var coupon: CouponMoreDetailInfo,
    var coupon_info: CouponMoreDetailInfo,
    var coupon_count: Int,
    var validity_period: Int,
    var status: Int,
    var total_discount_amount: Long,
    var coupon_introduction:String,
){
    // Usable when the order count is reached and now lies within the start/end window (times in seconds)
    fun canUse(index: Int):Boolean{
        // With no where condition the coupon is usable for any index and time.
        if (coupon.where!=null){
            coupon.where?.let {
                val time = Date().time
                // index is zero-based, so with order_count 3, index 1 gives 2 < 3 and fails. Both
                // window ends count as usable.
                if (index+1< it.order_count || time> it.end_time*1000L || it.start_time*1000L>time)
                    return false
            }
            return true
        }else
            return true
    }
}
