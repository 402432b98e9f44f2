/*
 * Keeps debug proxy settings as three shared-preference keys: host, port and a use-proxy flag.
 * SettingProxyAct saves them through setProxy, and deleteProxy clears them.
 */
package com.weltafen.singa.howard.modules.debug

import android.content.Intent
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil

object DebugModule {

    fun toSettingProxy() {
        val intent = Intent(AppUtil.application, SettingProxyAct::class.java)
        // Starting an activity from the application context instead of an activity needs the
        // NEW_TASK flag, or Android throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    /**
     * Falls back to the default host and port 8888 for any key that was never set.
     */
    fun getProxy(): Pair<String, Int> {
        val host = ShareContentUtil.get("proxy_host", "192.168.1.33")
        val port = ShareContentUtil.get("proxy_port", 8888)
        return Pair(host, port)
    }

    fun setProxy(host: String, port: Int) {
        ShareContentUtil.set("proxy_host", host)
        ShareContentUtil.set("proxy_port", port)
        // Saving a proxy also switches the use-proxy flag on.
        ShareContentUtil.set("app_use_proxy", true)
    }

    /**
     * Removes all three keys, so getProxy returns its defaults again.
     */
    fun deleteProxy() {
        ShareContentUtil.remove("proxy_host")
        ShareContentUtil.remove("proxy_port")
        ShareContentUtil.remove("app_use_proxy")
    }

    fun isUseProxy(): Boolean {
        return false
    }

}
