/*
 * Bundles user info, coupons and levels; getNextLevelValue measures growing_value against the
 * level table, and coupon helpers split user_coupon by status and expire_at.
 */
package com.weltafen.singa.howard.modules.mine.beans

import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo

data class MineBean(
    var user_info: MineUserInfo,
    var user_coupon: List<CouponDetailInfo>,
    var user_level_info: LevelInfo,
    var level_info: List<LevelInfo>

) {

    // Progress toward the next level and the value still missing; (-1, -1) when there is no next level.
    fun getNextLevelValue(): Pair<Float, Long> {
        val level = user_level_info.level
        val nextLevel = level + 1

        val cur = level_info.firstOrNull { it.level == level }
        val next = level_info.firstOrNull { it.level == nextLevel } ?: return Pair(-1f, -1)

        val curX = user_level_info.growing_value
        // Example: current level value 100, next 200, growing_value 150 gives (0.5f, 50).
        val percent = (curX - cur!!.value) / (next.value - cur.value).toFloat()

        val levelIntegral = next.value - user_level_info.growing_value

        return Pair(percent, levelIntegral)
    }

    /**
     * Usable means status 0 with expire_at not past; getCanUseList uses the same test.
     */
    fun getCanUse() = user_coupon.count { it.status == 0 && !DateUtil.isOverDue(it.expire_at) }

    fun getCanUseList() = user_coupon.filter { it.status == 0 && !DateUtil.isOverDue(it.expire_at) }


    fun getUsedList() = user_coupon.filter { it.status == 3 }

    /**
     * Status 0 coupons past expire_at plus every status 2 coupon, whatever its date.
     */
    fun getExpiredList() = user_coupon.filter { it.status == 0 && DateUtil.isOverDue(it.expire_at) || it.status == 2 }
}
