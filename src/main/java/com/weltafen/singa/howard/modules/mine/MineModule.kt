/*
 * Opens the app's "mine" screens (coupons, settings, about, contact, an error page, the four query
 * screens and password change) from anywhere in the process. Each method builds an explicit Intent
 * against the application context and starts it directly, so callers need no Activity reference.
 * Only the coupon entry checks login first. The object also holds a nullable MineBean and a lazily
 * created coroutine scope as process-wide state.
 */
package com.weltafen.singa.howard.modules.mine

import android.content.Intent
import com.weltafen.singa.buildnew.webview.MineErrorAct
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.modules.login.ChangePwdAct
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.mine.beans.MineBean
import com.weltafen.singa.howard.modules.mine.coupon.MyCouponAct
import com.weltafen.singa.howard.modules.mine.query.QueryBankInfoAct
import com.weltafen.singa.howard.modules.mine.query.QueryBasicUserInfoAct
import com.weltafen.singa.howard.modules.mine.query.QueryCareerInfoAct
import com.weltafen.singa.howard.modules.mine.query.QueryEmergencyContactInfoAct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object MineModule {


    /**
     * The coupon screen opens only when LoginModule.login() returns true; on false nothing is
     * started here.
     */
    fun toMyCouponAct() {
        if (LoginModule.login()) {
            AppUtil.application.startActivity(Intent(AppUtil.application, MyCouponAct::class.java).apply {
                // The application context is not an Activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK here; without it startActivity throws. Every launcher
                // below sets it for the same reason.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    fun toSettingAct() {
        AppUtil.application.startActivity(Intent(AppUtil.application, SettingsAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun toAboutUs() {
        AppUtil.application.startActivity(Intent(AppUtil.application, AboutUsAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun toContactUs() {
        AppUtil.application.startActivity(Intent(AppUtil.application, ContactUsAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }


    fun toRisk() {
        AppUtil.application.startActivity(Intent(AppUtil.application, MineErrorAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun toQueryUserInfo() {
        AppUtil.application.startActivity(Intent(AppUtil.application, QueryBasicUserInfoAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun toQueryEmergencyContactInfo() {
        AppUtil.application.startActivity(Intent(AppUtil.application, QueryEmergencyContactInfoAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun toQueryBankInfo() {
        AppUtil.application.startActivity(Intent(AppUtil.application, QueryBankInfoAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun toQueryCareerInfo() {
        AppUtil.application.startActivity(Intent(AppUtil.application, QueryCareerInfoAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun toChangePwd() {
        AppUtil.application.startActivity(Intent(AppUtil.application, ChangePwdAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * Because this lives on a singleton object, one value is shared by every caller; it starts
     * null, so readers must handle null.
     */
    var mMineBean: MineBean? = null

    /**
     * MainScope is built on first access and dispatches to the main thread; it then lives as long
     * as this object.
     */
    private val scope: CoroutineScope by lazy {
        MainScope()
    }
}
