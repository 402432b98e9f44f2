/*
 * Picks the API and H5 base URLs from a stored server type that only one build channel can use.
 * Every other channel reports -1 and gets the release hosts.
 */
package com.weltafen.singa.howard.common.utils

import com.jallevio.basesdk.util.SPUtils

object ServerUtil {

    private val HOST_TEST = "http://203.0.113.10:28000/"
    private val HOST_TEST_H5 = "http://h5-test.app.example/"
    private val HOST_UAT = "http://203.0.113.20/"
    private val HOST_UAT_H5 = "http://203.0.113.20:10087/"
    private val HOST_RELEASE = "https://api.app.example/"
    private val HOST_RELEASE_H5 = "https://h5.app.example/"

    /**
     * 0 selects test, 1 selects UAT and any other value selects release. The stored value defaults
     * to 0 when it was never set.
     */
    fun getServerType():Int {
        return if (AppUtil.getChannelString()=="Singa") {
           SPUtils.getInt("app_server_type", 0)
        } else {
            -1
        }
    }

    fun setServer(type:Int) {
        SPUtils.putInt("app_server_type",type)
    }

    fun getServerHost():String {
        return when(getServerType()) {
            0 ->   HOST_TEST
            1 ->   HOST_UAT
            else ->  HOST_RELEASE
        }
    }

    fun isRelease():Boolean {
        // Only the release host uses https, so this is true exactly when the type is neither 0 nor
        // 1.
        return getServerHost().startsWith("https")
    }

    fun getServerHostH5():String {

        return when(getServerType()) {
            0 ->   HOST_TEST_H5
            1 ->   HOST_UAT_H5
            else ->  HOST_RELEASE_H5
        }
    }
}
