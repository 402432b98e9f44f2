/*
 * Waits one second, then initializes the device fingerprint library through TDHelper.initData,
 * with the partner and app key chosen by ServerUtil.isRelease.
 */
package com.weltafen.singa.howard.modules.home

import com.weltafen.singa.basesdk.thirdlib.zenbedex.TDCountryType
import com.weltafen.singa.basesdk.thirdlib.zenbedex.TDHelper
import com.weltafen.singa.howard.common.utils.ServerUtil
import kotlinx.coroutines.delay

/**
 * 延迟 1 秒后初始化设备指纹
 */
suspend fun initZenbedexDelayed() {
    delay(1000)
    // Any exception thrown by this setup is caught and dropped here, so it never reaches the
    // caller.
    try {
        val partner = if (ServerUtil.isRelease()) "Singa_id" else "Singa_id_test"
        val appName = "idna"
        val appKey = if (ServerUtil.isRelease()) "YOUR_ZENBEDEX_APP_KEY" else "YOUR_ZENBEDEX_TEST_APP_KEY"
        val countryType = TDCountryType.COUNTRY_IDNA
        TDHelper.initData(partner, appName, appKey, countryType)
    } catch (e: Exception) {
        // 静默处理初始化失败
    }
}
