/*
 * Wraps the TDRisk SDK. initData builds the SDK options and initializes it with the application
 * context. getBlackBox and showLiveness pass TDRisk's results on to lambdas supplied by the
 * caller.
 */
package com.jallevio.basesdk.thirdlib.zenbedex

import cn.zenbedex.mobrisk.TDRisk
import cn.zenbedex.mobrisk.TDRiskLivenessCallback
import com.jallevio.basesdk.base.BaseAppUtil

object TDHelper {

    fun initData(partner: String, language: String, appkey: String, country: TDCountryType) {
        val tdCountryType = TDRisk.COUNTRY_IDNA

        val builder = TDRisk.Builder()
            .partner(partner) // 合作方标识
            .language(language) // 语言
            .appKey(appkey)
            .country(tdCountryType)

        TDRisk.setOnErrorCodeListener { _, _ ->
        }
        val application = BaseAppUtil.getApplication()
        // Uses the application taken from BaseAppUtil rather than an activity context.
        TDRisk.initWithOptions(application,builder)
    }

    fun getBlackBox(callback:((String)->Unit) ){

        TDRisk.getBlackBox { s->
            callback(s)
        }
    }


    /**
     * Adapts TDRiskLivenessCallback to two lambdas: success receives the result string, and fail
     * receives the error code, message and sequence id in that order.
     */
    fun showLiveness(license:String,success: ((String) -> Unit),fail:((String,String,String)->Unit)){
        TDRisk.showLiveness(license,object :TDRiskLivenessCallback{
            override fun onSuccess(result: String) {
                success(result)
            }

            override fun onError(errorCode: String, errorMsg: String, sequenceId: String) {
                fail(errorCode,errorMsg,sequenceId)
            }

        })
    }
}
