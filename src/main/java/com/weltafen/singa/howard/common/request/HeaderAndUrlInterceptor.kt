/*
 * Rewrites each outgoing OkHttp request before it is sent. It adds login, user and device headers
 * read from stored preferences. It appends fixed app and device query parameters to the URL. It
 * then passes the rebuilt request down the chain.
 */
package com.weltafen.singa.howard.common.request

import android.os.Build
import android.text.TextUtils

import com.weltafen.singa.basesdk.thirdlib.af.AFHelper
import com.weltafen.singa.buildnew.main.AppUtil
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.utils.DeviceInfo

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderAndUrlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val token = ShareContentUtil.get("key_login_token", "")
        val userId = ShareContentUtil.get("key_user_id", "")

        // Authorization and userId are only sent when a value is stored, so requests made before
        // login go out without them.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", "Bearer "+token)
        }
        if (!TextUtils.isEmpty(userId)) {
            builder.addHeader("userId", userId.toString())
        }

        builder.addHeader("uuId", AppUtil.getUUID())
        // An empty app instance id skips the header rather than sending a blank value.
        if (!TextUtils.isEmpty(ShareConstant.getAppInstanceId())){
            builder.addHeader("app_instance_id", ShareConstant.getAppInstanceId())
        }

        //url 拼接通用参数
        val newUrl =
            request.url.newBuilder()
                .addQueryParameter("versionName", DeviceInfo.getVersionName())
                .addQueryParameter("versionCode", DeviceInfo.getVersionCode().toString())
                .addQueryParameter("model", Build.MODEL)
                .addQueryParameter("systemVersion", Build.VERSION.RELEASE)
                .addQueryParameter("platform", "android")
                .addQueryParameter("appsflyer_id", AFHelper.getAppsFlyerId())
                .build()

        // builder.url swaps in the URL carrying the added query parameters while keeping the
        // headers added above.
        return chain.proceed(builder.url(newUrl).build())
    }
}
