/*
 * Wraps the AppsFlyer SDK in one singleton. initData registers the dev key, the invite OneLink and
 * a conversion listener, and then starts tracking. createUrl builds a share invite link tagged
 * with a referral code, and event forwards in-app events. Every call uses BaseAppUtil.application
 * as its Android context.
 */
package com.weltafen.singa.basesdk.thirdlib.af

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.weltafen.singa.basesdk.base.BaseAppUtil

/**
 *appflyer 渠道
 */
object AFHelper {

    /**
     *   获取af id唯一标识符
     *
     */
    fun getAppsFlyerId(): String {
        // The SDK can return null when no ID is available yet, so an empty string is returned
        // instead and callers never see null.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(BaseAppUtil.application) ?: ""
    }

    /**
     * 初始化af
     */
    fun initData(afKey: String, oneLink: String, callback: ((Map<String, Any>) -> Unit)?) {
        // Only successful conversion data reaches the caller. The other three callbacks have empty
        // bodies, so conversion failures, app-open attribution and attribution failures give the
        // caller no signal.
        val listener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
                callback?.invoke(conversionData)
            }

            override fun onConversionDataFail(errorMessage: String?) {
            }

            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
            }

            override fun onAttributionFailure(errorMessage: String?) {
            }
        }
        //初始化data
        AppsFlyerLib.getInstance().init(afKey, listener, BaseAppUtil.application)
        // Invite links generated later by createUrl through ShareInviteHelper are built on the
        // OneLink template set here.
        AppsFlyerLib.getInstance().setAppInviteOneLink(oneLink)
        // Verbose SDK logging is switched on in every build, not only in debug builds.
        AppsFlyerLib.getInstance().setDebugLog(true)
        // start is called only after init, once the key and listener are registered with the SDK.
        AppsFlyerLib.getInstance().start(BaseAppUtil.application)
    }

    /**
     * af生成链接
     */
    fun createUrl(
        code: String,
        androidUrl: String,
        iosUrl: String,
        success: (String) -> Unit,
        fail: ()->Unit
    ) {
        val linkGenerator = ShareInviteHelper.generateInviteUrl(BaseAppUtil.application)
        // These set per-platform redirect targets: Android devices are sent to androidUrl and iOS
        // devices to iosUrl.
        linkGenerator.addParameter("af_android_url", androidUrl)
        linkGenerator.addParameter("af_ios_url", iosUrl)
        linkGenerator.addParameter("retargeting", "true");
        linkGenerator.addParameter("is_retargeting", "true");
        //deeplink campaign
        linkGenerator.setCampaign("summer_sale");
        linkGenerator.setChannel("mobile_share");
        //标注code值
        linkGenerator.setReferrerCustomerId(code)
        val listener = object : LinkGenerator.ResponseListener {
            override fun onResponse(url: String) {
                //success
                success(url)
            }

            // The SDK's error text is dropped, and fail takes no arguments, so callers learn only
            // that link generation failed.
            override fun onResponseError(s: String?) {
                fail.invoke()
            }
        }
        //生成Link
        linkGenerator.generateLink(BaseAppUtil.application, listener)
    }

    /**
     * af上报
     */
    fun event(eventName: String, param: Map<String, Any>) {
        // Any exception from logEvent is caught and ignored, so reporting never interrupts the
        // caller.
        try {
            AppsFlyerLib.getInstance().logEvent(BaseAppUtil.application, eventName, param)
        } catch (e: Exception) {
        }
    }

}
