/*
 * Reports ad events by posting the given action list under the action_arr key to the ad statistics
 * endpoint through RequestUtil.
 */
package com.weltafen.singa.howard.modules.home

import com.weltafen.singa.howard.common.request.RequestUtil

/**
 * 广告事件上报
 */
suspend fun postAdStatistics(actionArr: List<Map<String, String>>) {
    val params: MutableMap<String, Any?> = HashMap<String, Any?>()
    params["action_arr"] = actionArr
    RequestUtil.getInstance().post("new/ad/add-ad-statistics", params)
}
