/*
 * Singleton helpers for the home screen. It opens the early-repayment screen after caching the
 * chosen HomeBean, routes the Kefu entry through LoginModule.doLogin, reads two on/off switches
 * from ShareContentUtil, and posts ad statistics. Statistics are sent only for logged-in users,
 * from coroutines on a lazily created MainScope.
 */
package com.weltafen.singa.howard.modules.home

import android.content.Intent
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.modules.login.LoginModule
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object HomeModule {
    /**
     * Created on first use, so no scope exists until an ad event is posted.
     */
    private val scope by lazy { MainScope() }

    var mCallback: Function<Int>? = null
    //首页跳转提前还款缓存
    var mHomeBean: HomeBean? = null

    fun toEarlyRepaymentInfoAct(homeBean: HomeBean) {
        // Cached before the activity starts, so the new screen can read it; the value stays until
        // the next call overwrites it.
        mHomeBean = homeBean
        val intent: Intent = Intent(AppUtil.application, EarlyRepaymentInfoAct::class.java)
        // Starting from the application context rather than an activity requires NEW_TASK, or
        // Android throws.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        AppUtil.application.startActivity(intent)
    }

    fun toKefu() {
        LoginModule.doLogin(KefuJumpAction)
    }

    //老客切换登录页
    fun isShowOldLeadNew(): Boolean {
        // Only the exact string "open" gives true; a missing key falls back to "off" and gives
        // false.
        val result: String = ShareContentUtil.get("old_lead_new_users_switch", "off")
        return result == "open"
    }

    //设置2次密码开关
    fun isSkipSettingPwd(): Boolean {
        val result: String = ShareContentUtil.get("setting_passwd_skip_switch", "off")
        return result == "open"
    }
    /**
     * 广告展示统计（action 为 impression，type 为 Admob）
     */
    fun adsEvent(name: String){
        // Logged-out users send nothing, and no coroutine is started.
        if(LoginModule.isLogin()) {
            val list = arrayListOf<Map<String,String>>()
            list.add(
                mapOf(
                    "app_name" to name,
                    "action" to "impression",
                    "type" to "Admob"
                )
            )
            scope.launch {
                // The body holds action_arr as a one-element list of maps.
                RequestUtil.instance.post("new/ad/add-ad-statistics",HashMap<String,Any>().apply {
                    put("action_arr",list)
                })
            }
        }
    }
    /**
     * 广告点击统计（action 为 click）
     */
    fun adClickEvent(name: String, type: String){
        if(LoginModule.isLogin()) {
            val list = arrayListOf<Map<String,String>>()
            list.add(
                mapOf(
                    "app_name" to name,
                    "action" to "click",
                    "type" to type
                )
            )

            scope.launch {
                RequestUtil.instance.post("new/ad/add-ad-statistics",HashMap<String,Any>().apply {
                    // Login is checked again when the body is built, so a logout in between still
                    // posts, but with an empty body.
                    if(LoginModule.isLogin()) {
                        put("action_arr", list)
                    }
                })
            }
        }
    }
}
