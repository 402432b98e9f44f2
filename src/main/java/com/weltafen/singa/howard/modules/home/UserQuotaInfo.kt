/*
 * Holds quota, status, order and repayment fields for a user; all are nullable except available.
 */
package com.weltafen.singa.howard.modules.home

import com.google.gson.annotations.SerializedName

data class UserQuotaInfo(var quota:String?, //额度
                         var available:Int,
                         var reject_time:String?,
                         var status:Int?,
                         var isMakeLoan:Boolean?,
                         var order_id:Int?,//订单id
                         var waitRepaymentTotalAmount:Long?,//待还总额
                         @SerializedName("UserQuotaNotUpdate") var userQuotaNotUpdate:Boolean?
)
