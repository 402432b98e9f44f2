/*
 * Wraps the static TDRisk API. initData configures and starts the SDK, getBlackBox hands back the
 * black-box string through a callback, and showLiveness runs a liveness check and sends the result
 * to one of two callbacks. Each call goes straight to TDRisk and keeps no state of its own.
 */
package com.weltafen.singa.basesdk.thirdlib.zenbedex

import cn.zenbedex.mobrisk.TDRisk
import cn.zenbedex.mobrisk.TDRiskLivenessCallback
import com.weltafen.singa.basesdk.base.BaseAppUtil

/**
 *同盾
 */
object TDHelper {

    /**
     *    初始化同盾
     */
    fun initData(
        partner: String,
        language: String,
        appkey: String,
        country: TDCountryType
    ) {
        val builder =
            TDRisk.Builder().partner(partner).language(language).appKey(appkey).country(TDRisk.COUNTRY_IDNA)
        // Error codes that the SDK reports here are received and discarded, so they never reach
        // callers of this helper.
        TDRisk.setOnErrorCodeListener { code, message ->
            //ignore
        }
        TDRisk.initWithOptions(BaseAppUtil.application, builder)
    }

    /**
     * 获取同盾黑匣子字符串
     */
    fun getBlackBox(callback: (String) -> Unit) {
        // The value arrives asynchronously through the SDK callback, not as a return value, and it
        // is passed on unchanged.
        TDRisk.getBlackBox { blackBox ->
            callback.invoke(blackBox)
        }
    }

    /**
     * 同盾活体检测
     */
    fun showLiveness(
        license: String,
        success: (String) -> Unit,
        fail: (code: String, message: String, sequenceId: String) -> Unit
    ) {
        TDRisk.showLiveness(license, object : TDRiskLivenessCallback {
            override fun onSuccess(result: String) {
                success.invoke(result)
            }

            // All three error fields are passed through as given, so callers can report the
            // sequenceId along with the failure.
            override fun onError(errorCode: String, errorMsg: String, sequenceId: String) {
                fail.invoke(errorCode, errorMsg, sequenceId)
            }
        })
    }

}
