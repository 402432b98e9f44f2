/*
 * Holds ad-watching campaign data: viewed and needed counts, a coupon flag, rule text lines,
 * coupon details and a string-keyed ad id map.
 */
package com.weltafen.singa.howard.modules.invite

import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo

data class WatchAdBean(
        var can_admob: Boolean,
        var view_history_num: Long,
        var need_num: Long,
        var is_have_coupon: Int,
        var campaign_rule: MutableList<String>, var coupon_info: CouponDetailInfo,
        var admob_id: MutableMap<String, String>
)
