/*
 * Holds three coupon lists; the filtered, totalled and expiry-sorted views below read only
 * can_use.
 */
package com.weltafen.singa.howard.modules.beans.order

//优惠券列表
data class CouponInfo(
    var can_use: List<CouponDetailInfo>,
    var out_of: List<CouponDetailInfo>,
    var system: List<CouponDetailInfo>
) {
    fun getCanUseCoupon(index: Int): List<CouponDetailInfo> {
        return can_use.filter {
            it.canUse(index)
        }
    }

    fun getTotalCanUse(): Int {
        // Adds up coupon_count, so one entry may count as several coupons.
        return can_use.sumBy { it.coupon_count }
    }

    fun sortList(): List<CouponDetailInfo> {
        return can_use.sortedBy { it.expire_at }
    }
}
