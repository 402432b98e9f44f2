/*
 * Picks the API, H5 and agreement base URLs for the server type that ServerUtil reports. Type 0
 * selects the test hosts, 1 the UAT hosts, and any other value the release hosts. The type is read
 * on every call, so a change takes effect on the next lookup.
 */
package com.weltafen.singa.lender

import com.weltafen.singa.howard.common.utils.ServerUtil

object LenderServerUtil {
    private const val HOST_TEST = "http://203.0.113.10:40013/"
    /**
     * The test and release H5 hosts end without a slash, while the other hosts end with one, so
     * callers joining paths must add it for those two.
     */
    private const val HOST_TEST_H5 = "http://lender-h5-test.example"
    private const val HOST_TEST_AGREE = "http://203.0.113.10:28000/"
    private const val HOST_UAT = "http://203.0.113.20/"
    /**
     * UAT serves H5 pages and agreements from the same host and port.
     */
    private const val HOST_UAT_H5 = "http://203.0.113.20:10087/"
    private const val HOST_UAT_AGREE = "http://203.0.113.20:10087/"
    private const val HOST_RELEASE = "https://lender-api.example/"
    private const val HOST_RELEASE_H5 = "https://lender-h5.example"
    private const val HOST_RELEASE_AGREE = "https://api100.example/"

    fun getServerHost(): String {
        val serverType = ServerUtil.getServerType()

        return if (serverType == 0) {
            HOST_TEST
        } else if (serverType == 1) {
            HOST_UAT
        } else {
            HOST_RELEASE
        }
    }

    /**
     * 获取H5服务器
     */
    fun getServerHostH5(): String {
        val serverType = ServerUtil.getServerType()
        return if (serverType == 0) {
            HOST_TEST_H5
        } else if (serverType == 1) {
            HOST_UAT_H5
        } else {
            HOST_RELEASE_H5
        }
    }

    /**
     * 获取协议服务器地址
     */
    fun getServerHostAgree(): String {
        val serverType = ServerUtil.getServerType()
        return if (serverType == 0) {
            HOST_TEST_AGREE
        } else if (serverType == 1) {
            HOST_UAT_AGREE
        } else {
            HOST_RELEASE_AGREE
        }
    }


}
