/*
 * Reports events in three ways. af sends them to AppsFlyer through AFHelper, fb logs them to
 * Firebase Analytics, and error posts diagnostics to the error-collect endpoint. Each one adds the
 * same context: a UUID from AppUtil, the version name, and a user ID when one is known. They
 * differ in key precedence and in how the user ID is sent. error runs in a coroutine on a
 * MainScope, while af and fb run on the calling thread.
 */
package com.weltafen.singa.buildnew.main

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.weltafen.singa.application.SingaApplication
import com.weltafen.singa.basesdk.thirdlib.af.AFHelper
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.utils.DeviceInfo
import com.zennorix.base.utils.UIStringUtil
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object EventUtil {
    private val scope by lazy { MainScope() }

    fun af(eventName: String, param: Map<String, Any>? = null) {
        try {
            // The defaults go in first and the caller's entries are merged afterwards, so a caller
            // key wins. For example, param {"UUID":"x"} sends "x".
            val finalParam = hashMapOf<String, Any>()
            //uuid
            finalParam["UUID"] = AppUtil.getUUID()
            //版本号
            finalParam["versionName"] = DeviceInfo.getVersionName()
            // The login UID is sent only after AppJavaUtil.aes has transformed it, whereas fb
            // sends the raw UID.
            if (!TextUtils.isEmpty(ShareConstant.getLoginUID())){
                finalParam["UserID"] = AppJavaUtil.aes(UIStringUtil.md5("UserID"), ShareConstant.getLoginUID())
            }
            //传入参数
            param?.let { finalParam.putAll(it) }
            //af上报
            AFHelper.event(eventName, finalParam)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fb(eventName: String, param: Map<String, String>?) {
        FirebaseAnalytics.getInstance(SingaApplication.getInstance())
            .run {
                val bundle = Bundle()
                param?.let {
                    param.forEach { (k, v) ->
                        bundle.putString(k, v)
                    }
                }
                // These puts come after the caller's entries, so here the defaults win. For
                // example, param {"UUID":"x"} still logs the UUID from AppUtil.
                bundle.putString("UUID", AppUtil.getUUID())
                bundle.putString("versionName", DeviceInfo.getVersionName())
                if (!TextUtils.isEmpty(ShareConstant.getLoginUID())){
                    bundle.putString("UserID", ShareConstant.getLoginUID())
                }
                logEvent(eventName, bundle)
            }
    }


    fun error(data: String? = null, message: String? = null) {
        scope.launch {
            HashMap<String, String>().apply {
                // user_id is "0000" when logged out and "0" when logged in with an empty ID, so
                // the server can tell these cases apart.
                if (LoginModule.isLogin()) {
                    put("user_id", LoginModule.getUserId())
                    if (LoginModule.getUserId().isEmpty()) {
                        put("user_id", "0")
                    }
                } else {
                    put("user_id", "0000")
                }
                put("uuid", AppUtil.getUUID())
                // Null and empty values both become the literal "empty".
                put("data", if (data.isNullOrEmpty()) "empty" else data)
                put("model", Build.MODEL)
                put("message", if (message.isNullOrEmpty()) "empty" else message)
                put("platform", "android")
                put("version_name", DeviceInfo.getVersionName())
            }.run {
                // The isSuccess() result is discarded, so a failed post has no effect here.
                RequestUtil.instance.post("new/public/error-collect", this).isSuccess()
            }
        }
    }

}
