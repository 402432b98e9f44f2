package com.weltafen.singa.howard.modules.home

/**
 * 首页广告检查：this build carries no ad SDK, so there is no ad to show.
 */
object AdsModule {
    fun checkAndShow() {}
}
