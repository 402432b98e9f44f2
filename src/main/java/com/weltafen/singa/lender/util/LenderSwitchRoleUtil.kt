/*
 * Keeps a persisted lender-role flag. toLenderApp stores an optional token, sets the flag and
 * starts the Flutter lender home page in a fresh task. toBorrowApp clears the flag and returns to
 * the borrower home.
 */
package com.weltafen.singa.lender.util

import android.content.Intent
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.lender.MyFlutterMaskActivity
import com.idlefish.flutterboost.containers.FlutterBoostActivity

object LenderSwitchRoleUtil {
    private const val KEY_LENDER_ROLE = "key_lender_role"
    private const val LENDER_HOME_PAGE = "/"

    fun isLenderRole(): Boolean = ShareContentUtil.get(KEY_LENDER_ROLE, false)

    fun toLenderApp(token: String = "") {
        if (token.isNotEmpty()) {
            LenderLoginUtil.setLoginToken(token)
        }
        ShareContentUtil.set(KEY_LENDER_ROLE, true)
        // destroyEngineWithActivity(false) keeps the cached Flutter engine alive after this
        // activity closes.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterMaskActivity::class.java)
            .destroyEngineWithActivity(false)
            .url(LENDER_HOME_PAGE)
            .urlParams(mapOf("token" to LenderLoginUtil.getLoginToken()))
            .build(AppUtil.application)
        // Started from the application context, so NEW_TASK is required; CLEAR_TASK drops the
        // borrower screens underneath.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    fun toBorrowApp() {
        ShareContentUtil.set(KEY_LENDER_ROLE, false)
        AppUtil.goHome()
    }
}
