/*
 * Passes a batch of ad impression records unchanged to postAdStatistics.
 */
package com.weltafen.singa.howard.modules.home

/**
 * 广告曝光上报
 */
object AdModule {
    suspend fun sendImpression(actionArr: List<Map<String, String>>) {
        postAdStatistics(actionArr)
    }
}
