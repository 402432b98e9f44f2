/*
 * Opens lender H5 pages in LenderCommonWebViewAct and builds URLs carrying the app version, the
 * platform and, when logged in, the token and user id. The path helpers prefix a server host and
 * delegate to toH5WithUrl. toH5WithUrl passes the url, the title and the add_common_param flag to
 * the activity as intent extras. formatUrl and addCommonParams add the same parameters in two
 * ways: raw string concatenation and Uri building.
 */
package com.weltafen.singa.lender.webview

import android.content.Intent
import android.net.Uri

import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.lender.LenderServerUtil
import com.weltafen.singa.utils.DeviceInfo

object LenderWebViewModule {

    fun toH5WithPath(path: String, addCommonParam: Boolean = true) {
        // The host and path are joined as plain strings, and the title is left empty.
        toH5WithUrl(LenderServerUtil.getServerHostH5() + path, addCommonParam)
    }

    fun toH5WithPathAndServerHost(path: String, addCommonParam: Boolean = true) {
        toH5WithUrl(LenderServerUtil.getServerHost() + path, addCommonParam)
    }

    fun toH5WithUrl(url: String, addCommonParam: Boolean = true, title: String = "") {
        val intent = Intent(AppUtil.application, LenderCommonWebViewAct::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("add_common_param", addCommonParam)
        // Starting an activity from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    fun formatUrl(url: String): String {
        var url1 = url
        if (!url1.contains("?")) {
            url1 += "?"
        }
        url1 = url1 + "&versionName=" + DeviceInfo.getVersionName() + "&versionCode=" + DeviceInfo.getVersionCode() + "&platform=android"
        if (LoginModule.isLogin()) {
            url1 = url1 + "&token=" + ShareConstant.getLoginToken() + "&userId=" + ShareConstant.getLoginUID()
        }
        return url1
    }

    /**
     * Uri.Builder encodes each value and appends it after any existing query. A key already in the
     * URL is added again rather than replaced.
     */
    fun addCommonParams(url: String): String {
        val params = mutableMapOf<String, String>()
        params["versionName"] = DeviceInfo.getVersionName()
        params["versionCode"] = DeviceInfo.getVersionCode().toString()
        params["platform"] = "android"
        if (LoginModule.isLogin()) {
            params["token"] = ShareConstant.getLoginToken()
            params["userId"] = ShareConstant.getLoginUID()
        }
        val builder = Uri.parse(url).buildUpon()
        for ((key, value) in params) {
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }
}
