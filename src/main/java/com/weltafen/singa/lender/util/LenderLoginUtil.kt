/*
 * Saves and reads the lender login token in shared content under one fixed key; when nothing is
 * stored it reads as "".
 */
package com.weltafen.singa.lender.util

import com.weltafen.singa.howard.common.utils.ShareContentUtil

object LenderLoginUtil {
    private const val KEY_LENDER_LOGIN_TOKEN = "key_lender_login_token"

    fun setLoginToken(token: String) {
        ShareContentUtil.set(KEY_LENDER_LOGIN_TOKEN, token)
    }

    fun getLoginToken(): String = ShareContentUtil.get(KEY_LENDER_LOGIN_TOKEN, "")
}
