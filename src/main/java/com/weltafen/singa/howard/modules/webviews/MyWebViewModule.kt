/*
 * Builds web URLs with shared query parameters and starts the app's web screens. Each launcher
 * puts the target address under the "url" extra, adds screen-specific extras, and starts the
 * activity from the application context. addCommonParams and formatUrl add overlapping parameter
 * sets in different ways. In both, the login token and user id are added only when LoginModule
 * reports a login.
 */
package com.weltafen.singa.howard.modules.webviews

import android.content.Intent
import android.net.Uri
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ServerUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.utils.DeviceInfo

object MyWebViewModule {

    fun addCommonParams(url: String):String {
        val params = mutableMapOf<String, String>()
        params["versionName"] = DeviceInfo.getVersionName()
        params["versionCode"] = DeviceInfo.getVersionCode().toString()
        params["platform"] = "android"
        params["status_height"] = AppUtil.getStatusBarHeight2(AppUtil.application).toString()
        params["from"] = "singa"
        // Logged-out calls get no token or userId parameters at all, not empty ones.
        if (LoginModule.isLogin()) {
            params.put("token", ShareConstant.getLoginToken())
            params.put("userId", ShareConstant.getLoginUID())
        }
        val uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
        params.forEach {
            uriBuilder.appendQueryParameter(it.key, it.value)
        }
        return uriBuilder.build().toString()
    }

    //添加公共字段
    fun formatUrl(url: String):String {
        // Joins plain strings without encoding. For example, "a/b" becomes "a/b?&versionName=…",
        // while a URL that already has "?" just gains "&versionName=…".
        var formatUrl = url
        if (!formatUrl.contains("?")) {
            formatUrl += "?"
        }
        formatUrl += "&versionName=${DeviceInfo.getVersionName()}&versionCode=${DeviceInfo.getVersionCode()}&platform=android"
        if (LoginModule.isLogin()) {
            formatUrl += "&token=${ShareConstant.getLoginToken()}&userId=${ShareConstant.getLoginUID()}"
        }
        return formatUrl
    }

    /**
     * Joins the path to the H5 host; toH5WithPathAndServerHost uses the API host instead.
     */
    fun toH5WithPath(path: String, addCommonParam: Boolean = true) {
        toH5WithUrl(ServerUtil.getServerHostH5() + path, addCommonParam)
    }

    fun toH5WithPathAndServerHost(path: String, addCommonParam: Boolean = true) {
        toH5WithUrl(ServerUtil.getServerHost() + path, addCommonParam)
    }

    /**
     * Uses the API host with the default addCommonParam = true and an empty title.
     */
    fun toPrivasi() {
        toH5WithUrl(ServerUtil.getServerHost() + "privacy")
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set because the activity is started from the application context,
     * not from an activity. add_common_param is passed along as given.
     */
    fun toH5WithUrl(url: String, addCommonParam: Boolean = true, title: String = "") {
        val intent = Intent(AppUtil.application, CommonWebViewAct::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("add_common_param", addCommonParam)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    /**
     * Always asks for the common parameters, with no title extra.
     */
    fun toLoanAgreementWebViewAct(url: String) {
        val intent = Intent(AppUtil.application, LoanAgreementWebViewAct::class.java)
        intent.putExtra("url", url)
        intent.putExtra("add_common_param", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    /**
     * Stores the id under "order_id", the key DownLoadAgreementWebViewAct reads. No
     * add_common_param extra is set here.
     */
    fun toDownLoadAgreement(url: String, orderId: String) {
        val intent = Intent(AppUtil.application, DownLoadAgreementWebViewAct::class.java)
        intent.putExtra("url", url)
        intent.putExtra("order_id", orderId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    /**
     * With only two arguments, this overload is chosen, with isEsign false; a String third
     * argument picks the title overload instead.
     */
    fun toDownLoanAgreementPdfAct(url: String,orderId: String, isEsign:Boolean = false) {
        val intent = Intent(AppUtil.application, DownLoanAgreementPdfAct::class.java)
        intent.putExtra("url", url)
        intent.putExtra("isEsign", isEsign)
        intent.putExtra("key_order_id", orderId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    /**
     * Uses the same "key_order_id" key as the other overload, but passes a title instead of
     * isEsign.
     */
    fun toDownLoanAgreementPdfAct(url: String,orderId: String, title: String) {
        val intent = Intent(AppUtil.application, DownLoanAgreementPdfAct::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("key_order_id", orderId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    /**
     * Carries the bank code and coupon number as extras, next to the order id.
     */
    fun toAgreement(url: String,orderId: String,bankCode:String,couponNumber:String) {
        val intent = Intent(AppUtil.application, AgreementWebViewAct::class.java)
        intent.putExtra("url", url)
        intent.putExtra("order_id", orderId)
        intent.putExtra("bank_code", bankCode)
        intent.putExtra("key_coupon_number", couponNumber)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    fun toWithDraw() {
        val intent = Intent(AppUtil.application, WithDrawWebViewAct::class.java)
        // Reads the stored value for "key_bank_card_modify_time", passing "3" as the default.
        val map = ShareContentUtil.get("key_bank_card_modify_time", "3")
        // The value is put into the URL without encoding.
        val url = ServerUtil.getServerHostH5() + "mgm/bonus?bank_card_modify_time=" + map
        intent.putExtra("url", url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }
}
