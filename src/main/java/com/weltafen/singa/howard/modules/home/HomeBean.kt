/*
 * Holds the home-screen payload that Gson maps from JSON, plus helpers that look at the
 * per-merchant quota map. Each helper reads only the keys "1" to "4" of userQuota, skips missing
 * entries, and inspects status, quota, reject_time or userQuotaNotUpdate. No helper changes any
 * field, so they can be called in any order.
 */
package com.weltafen.singa.howard.modules.home

import com.google.gson.annotations.SerializedName
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean

data class HomeBean(
    @SerializedName("UserQuota") var userQuota: Map<String, UserQuotaInfo>, // 授信过的商户关联的额度信息
    @SerializedName("WaitUnLockMerchant") var waitUnLockMerchant: Int?, // 额度更新过程中是否有商户已还款，未下款
    @SerializedName("Banner") var banner: List<HomeBannerInfo>?, // 轮播
    @SerializedName("Product") var product: LoanProduct, // 产品信息
    @SerializedName("OverdueInfo") var overdueInfo: OverdueDetailInfo, // 逾期信息
    @SerializedName("Order") var order: Map<String, LoanDetailBean>?, // 用户所有订单概要信息
    @SerializedName("RollList") var rollList: List<RollInfo>, // 滚动播报
    @SerializedName("ExtendedInformation") var extendedInformation: List<BottomBannerInfo>, // 底部轮播
    @SerializedName("NeedUpdate") var needUpdate: NeedUpdateInfo, // 有还款完成有下级流程的商户
    @SerializedName("LevelInfo") var levelInfo: LevelDetailInfo, // 等级信息
    @SerializedName("RaiseAmount") var raiseAmount: Boolean, // 升额提示
    @SerializedName("UserInfo") var userInfo: UserInfoDetail, // 用户信息详情
    @SerializedName("IsNewUser") var isNewUser: Int, // 是否新用户
    @SerializedName("Coupon") var coupon: CouponAlert, // 优惠券提醒
    @SerializedName("Tkb") var tkb: List<TkbInfo>, // 商户信息
) {

    // 现在拥有的已授信的额度总和
    fun canLoanMoney(): Long {
        var sum = 0L

        // Other keys in userQuota are ignored. A missing key contributes nothing to the sum.
        val t1 = userQuota["1"]
        val t2 = userQuota["2"]
        val t3 = userQuota["3"]
        val t4 = userQuota["4"]

        // 审核通过和已放款 才加入计算
        if (t1 != null && t1.quota != null) {
            // Statuses 1 and 4 count. For example, quotas 500 (status 1), 300 (status 3) and 200
            // (status 4) give 700.
            if (t1.status == 1 || t1.status == 4) {
                sum += t1.quota!!.toLong()
            }
        }
        if (t2 != null && t2.quota != null) {
            if (t2.status == 1 || t2.status == 4) {
                sum += t2.quota!!.toLong()
            }
        }
        if (t3 != null && t3.quota != null) {
            if (t3.status == 1 || t3.status == 4) {
                sum += t3.quota!!.toLong()
            }
        }
        if (t4 != null && t4.quota != null) {
            if (t4.status == 1 || t4.status == 4) {
                sum += t4.quota!!.toLong()
            }
        }

        return sum
    }

    // 被拒商户中最早的拒绝日期（只取日期部分）
    val lastestRejectTime: String get() {

        // Only entries with status 3 and a non-empty reject_time are collected.
        val t1 = userQuota["1"]
        val t2 = userQuota["2"]
        val t3 = userQuota["3"]
        val t4 = userQuota["4"]

        val timeList = arrayListOf<String>()

        if (t1 != null) {
            if (t1.status == 3) {
                if (!t1.reject_time.isNullOrEmpty()) {
                    timeList.add(t1.reject_time!!)
                }
            }
        }
        if (t2 != null) {
            if (t2.status == 3) {
                if (!t2.reject_time.isNullOrEmpty()) {
                    timeList.add(t2.reject_time!!)
                }
            }
        }
        if (t3 != null) {
            if (t3.status == 3) {
                if (!t3.reject_time.isNullOrEmpty()) {
                    timeList.add(t3.reject_time!!)
                }
            }
        }
        if (t4 != null) {
            if (t4.status == 3) {
                if (!t4.reject_time.isNullOrEmpty()) {
                    timeList.add(t4.reject_time!!)
                }
            }
        }

        var result = ""
        // Strings are sorted in plain string order, so index 0 is the earliest only when every
        // reject_time uses the same fixed-width format.
        timeList.sort()
        if (timeList.isNotEmpty()) {
            val time = timeList[0]
            // Everything before the first space is kept, so a value written as "date time" yields
            // just "date". A value with no space is returned whole.
            result = time.split(" ")[0]
        }

        // This is an empty string when no entry has status 3 with a reject_time.
        return result
    }



    // 所有商户的额度总和
    fun loanTotalMoney(): Long {
        var sum = 0L

        val t1 = userQuota["1"]
        val t2 = userQuota["2"]
        val t3 = userQuota["3"]
        val t4 = userQuota["4"]
        // Status is not checked here, so rejected and pending merchants are summed too. For
        // example, quotas 500 (status 1) and 300 (status 3) give 800.
        if (t1 != null && t1.quota != null) {
            sum += t1.quota!!.toLong()
        }
        if (t2 != null && t2.quota != null) {
            sum += t2.quota!!.toLong()
        }
        if (t3 != null && t3.quota != null) {
            sum += t3.quota!!.toLong()
        }
        if (t4 != null && t4.quota != null) {
            sum += t4.quota!!.toLong()
        }

        return sum
    }


    // 升级额度中
    fun isUpdating(): Boolean {
        var updating = false

        val t1 = userQuota["1"]
        val t2 = userQuota["2"]
        val t3 = userQuota["3"]
        val t4 = userQuota["4"]
        if (t1 != null) {
            // Because of the "== true" comparison, a null flag counts as false. A single true flag
            // among the four entries makes the result true.
            if (t1.userQuotaNotUpdate == true) {
                updating = true
            }
        }
        if (t2 != null) {
            if (t2.userQuotaNotUpdate == true) {
                updating = true
            }
        }
        if (t3 != null) {
            if (t3.userQuotaNotUpdate == true) {
                updating = true
            }
        }
        if (t4 != null) {
            if (t4.userQuotaNotUpdate == true) {
                updating = true
            }
        }

        return updating
    }


    // 所有商户均被拒绝
    fun allReject(): Boolean {
        // The flag starts as true, so an empty map, or a map without keys "1" to "4", returns
        // true.
        var allRejected = true
        var refuseCount = 0

        val t1 = userQuota["1"]
        val t2 = userQuota["2"]
        val t3 = userQuota["3"]
        val t4 = userQuota["4"]
        if (t1 != null) {
            // Status 0 is counted and status 3 is left neutral. Any other status rules out the
            // all-rejected case.
            when (t1.status) {
                0 -> {
                    refuseCount++
                }

                3 -> {

                }

                else -> {
                    allRejected = false
                }
            }
        }

        if (t2 != null) {
            when (t2.status) {
                0 -> {
                    refuseCount++
                }

                3 -> {

                }

                else -> {
                    allRejected = false
                }
            }
        }

        if (t3 != null) {
            when (t3.status) {
                0 -> {
                    refuseCount++
                }

                3 -> {

                }

                else -> {
                    allRejected = false
                }
            }
        }

        if (t4 != null) {
            when (t4.status) {
                0 -> {
                    refuseCount++
                }

                3 -> {

                }

                else -> {
                    allRejected = false
                }
            }
        }

        // The result is false only when all four entries exist with status 0. For example, three
        // status-0 entries plus a missing fourth leaves the count at 3 and returns true.
        if (refuseCount == 4) {
            return false
        }

        return allRejected
    }


    // 第一个状态为 1 或 4 的商户，没有则为 "1"
    fun getNextMerchantId(): String {
        // Keys are checked in this fixed order, so the lowest-numbered qualifying merchant wins.
        val keyList = listOf("1", "2", "3", "4")
        keyList.forEach { key ->
            val item = userQuota[key]
            if (item != null) {
                if (item.status == 1 || item.status == 4) {
                    // forEach is inline, so this returns from getNextMerchantId itself, not just
                    // from the lambda.
                    return key
                }
            }
        }

        // The fallback is "1" even when entry "1" is missing or has another status.
        return "1"
    }
}
