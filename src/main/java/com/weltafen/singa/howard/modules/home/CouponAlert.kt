/*
 * Coupon pop-up data; data has no default, so it must always be given.
 */
package com.weltafen.singa.howard.modules.home

import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo

data class CouponAlert(
    var need_show: Boolean = false,
    var data: List<CouponDetailInfo>
)
