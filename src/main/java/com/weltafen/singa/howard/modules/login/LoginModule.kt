/*
 * Keeps the app-wide login state in one singleton. A user counts as logged in when a non-empty
 * token is stored, and the entry points that open LoginAct first record a LoginType in mLoginType
 * and a pending callback in loginSuccessCallback. Those two shared fields stay set until another
 * entry point overwrites them. saveUserInfo and saveLenderUserInfo write the response token, user
 * id and phone into both ShareContentUtil and ShareConstant. logout and logout2 notify Flutter,
 * then clear the token in a coroutine.
 */
package com.weltafen.singa.howard.modules.login

import android.content.Intent
import android.text.TextUtils
import com.weltafen.singa.application.SingaApplication
import com.weltafen.singa.buildnew.beans.login.LoginResp
import com.weltafen.singa.buildnew.login.LoginAct
import com.weltafen.singa.buildnew.main.AppUtil
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil.application
import com.weltafen.singa.howard.common.utils.AppUtil.goHome
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.weltafen.singa.lender.util.LenderLoginUtil
import com.weltafen.singa.lender.util.LenderSwitchRoleUtil
import com.idlefish.flutterboost.FlutterBoost
import com.jallevio.basesdk.util.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object LoginModule {
    /**
     * MainScope runs on the main dispatcher, so the blocks that logout launches run on the UI
     * thread after the current call returns.
     */
    private val scope: CoroutineScope by lazy { MainScope() }

    var mPhone: String = ""
    private var loginSuccessCallback: (() -> Unit)? = null
    private var agreenProtocol1: (() -> Unit)? = null
    private var agreenProtocol2: (() -> Unit)? = null
    var getMessageCode: ((code: String) -> Unit)? = null
    var codeSignature: String = ""
    var thirdLoginKey: String = ""
    var thirdLoginPlatForm: String = ""
    var thirdLoginName: String = ""
    var mIsLoginOut: Boolean = false
    var mLoginType = LoginType.None

    fun isLogin(): Boolean {
        // The default is an empty string, so a missing key and a cleared token both read as logged
        // out.
        return !TextUtils.isEmpty(ShareContentUtil.get("key_login_token", ""))
    }

    fun getToken(): String {
        return ShareContentUtil.get("key_login_token", "")
    }

    /**
     * login() resets mLoginType to None first, so the Loan tag is set only when the login screen
     * was just opened.
     */
    fun loginForLoan() {
        if (!login()) {
            mLoginType = LoginType.Loan
        }
    }

    /**
     * Writes the same three values to both stores, and differs from saveLenderUserInfo only by the
     * final saveDeviceInfo call.
     */
    fun saveUserInfo(loginResp: LoginResp) {
        UserInfoModule.resetAddressInfo()
        ShareContentUtil.set("key_login_token", loginResp.token)
        ShareContentUtil.set("key_user_id", loginResp.user_id)
        ShareContentUtil.set("key_user_phone", loginResp.phone)

        ShareConstant.setLogin(true)
        ShareConstant.setLoginPhone(loginResp.phone)
        ShareConstant.setLoginToken(loginResp.token)
        ShareConstant.setLoginUID(loginResp.user_id)

        AppUtil.saveDeviceInfo()
    }

    fun saveLenderUserInfo(loginResp: LoginResp) {
        UserInfoModule.resetAddressInfo()
        ShareContentUtil.set("key_login_token", loginResp.token)
        ShareContentUtil.set("key_user_id", loginResp.user_id)
        ShareContentUtil.set("key_user_phone", loginResp.phone)

        ShareConstant.setLogin(true)
        ShareConstant.setLoginPhone(loginResp.phone)
        ShareConstant.setLoginToken(loginResp.token)
        ShareConstant.setLoginUID(loginResp.user_id)
    }

    /**
     * Clears any pending callback before opening the screen, so a callback left by an earlier
     * goLogin will not run for this login.
     */
    fun login(): Boolean {
        mLoginType = LoginType.None
        return if (isLogin()) {
            true
        } else {
            loginSuccessCallback = null
            toLoginAct()
            false
        }
    }

    fun getLoginSuccessCallback(): (() -> Unit)? {
        return loginSuccessCallback
    }

    fun setLoginSuccessCallback(callback: (() -> Unit)?) {
        loginSuccessCallback = callback
    }

    fun getAgreenProtocol1(): (() -> Unit)? {
        return agreenProtocol1
    }

    fun setAgreenProtocol1(callback: (() -> Unit)?) {
        agreenProtocol1 = callback
    }

    fun getAgreenProtocol2(): (() -> Unit)? {
        return agreenProtocol2
    }

    fun setAgreenProtocol2(callback: (() -> Unit)?) {
        agreenProtocol2 = callback
    }

    fun goLoginForUpdateMobile(callback: () -> Unit) {
        mLoginType = LoginType.UpdateMobile
        // Replaces any pending callback, and opens the login screen even when a token already
        // exists.
        loginSuccessCallback = { callback() }
        toLoginAct()
    }

    fun goLoginForLoginOriginalAccount(callback: () -> Unit) {
        mLoginType = LoginType.LoginOriginalAccount
        loginSuccessCallback = { callback() }
        toLoginAct()
    }

    /**
     * Unlike doLogin, an existing login returns true without running the callback.
     */
    fun goLogin(callback: () -> Unit): Boolean {
        mLoginType = LoginType.None
        return if (isLogin()) {
            // 已登录，告知当前调用方
            true
        } else {
            loginSuccessCallback = { callback() }
            toLoginAct()
            false
        }
    }

    fun doLogin(callback: () -> Unit) {
        mLoginType = LoginType.None
        if (isLogin()) {
            callback()
        } else {
            loginSuccessCallback = { callback() }
            toLoginAct()
        }
    }

    fun getUserId(): String {
        return ShareContentUtil.get("key_user_id", "")
    }

    fun getUserPhone(): String {
        return ShareContentUtil.get("key_user_phone", "")
    }

    /**
     * Masks the stored phone number. "12345678" becomes "****5678". "13812345678" keeps "138",
     * adds "****" and keeps "5678". Numbers shorter than 8 characters are returned unmasked.
     */
    fun getFormatUserPhone(): String {
        var userPhone = getUserPhone()
        if (userPhone.length == 8) {
            userPhone = "****" + userPhone.subSequence(userPhone.length - 4, userPhone.length)
        } else if (userPhone.length > 8) {
            userPhone = userPhone.removeRange(
                userPhone.length - 8, userPhone.length
            ) + "****" + userPhone.subSequence(userPhone.length - 4, userPhone.length)
        }
        return userPhone
    }

    fun toLoginAct() {
        val intent = Intent(application, LoginAct::class.java)
        // The start uses the application context, not an Activity, so the new-task flag is
        // required.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    fun toVerifyPhoneAct(phone: String, type: Int) {
        // The phone is handed over through a static field on SingaApplication rather than an
        // intent extra.
        SingaApplication.mCurrentPhone = phone
        val intent = Intent(application, VerifyPhoneAct::class.java)
        intent.putExtra("type", type)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    fun toInputPwdAct(phone: String, type: Int = InputPwdType.Input.ordinal) {
        SingaApplication.mCurrentPhone = phone
        val intent = Intent(application, InputPwdAct::class.java)
        // The "is_changepwd" extra carries the InputPwdType ordinal, which defaults to Input.
        intent.putExtra("is_changepwd", type)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    fun toSettingPwd(phone: String, type: Int, code: String, signature: String) {
        SingaApplication.mCurrentPhone = phone
        val intent = Intent(application, SettingPwdAct::class.java)
        intent.putExtra("type", type)
        intent.putExtra("code", code)
        intent.putExtra("signature", signature)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    fun logout() {
        // 防止重复登出
        if (mIsLoginOut) {
            return
        }
        // The flag is cleared only inside the launched block, so logout calls made before that
        // block runs return at once.
        mIsLoginOut = true

        LenderLoginUtil.setLoginToken("")
        try {
            // If there is no current activity, the Flutter event is not sent, and any exception is
            // swallowed.
            AppJavaUtil.getCurrentActivity()?.runOnUiThread {
                FlutterBoost.instance().sendEventToFlutter("singaLogout", mapOf<String, String>())
            }
        } catch (err: Exception) {
        }


        // The stores are cleared in a later dispatch, so isLogin() can still return true right
        // after logout() returns.
        scope.launch {
            ShareContentUtil.set("key_login_token", "")

            // 清除引导码
            SPUtils.putString("key_recommend_people_code", "")
            ShareConstant.setLogin(false)
            ShareConstant.setLoginToken("")
            try {
                // With an activity, the flag reset and goHome run on its UI thread; otherwise they
                // run directly in the coroutine. Lender-role users are not sent home.
                if (AppJavaUtil.getCurrentActivity() != null) {
                    AppJavaUtil.getCurrentActivity()?.runOnUiThread {
                        mIsLoginOut = false
                        if (!(LenderSwitchRoleUtil.isLenderRole())) {
                            goHome()
                        }
                    }
                } else {
                    mIsLoginOut = false
                    if (!(LenderSwitchRoleUtil.isLenderRole())) {
                        goHome()
                    }
                }
            } catch (error: Exception) {
            }
        }
    }
    /**
     * Has no re-entry guard, and after clearing it always calls toBorrowApp instead of goHome.
     */
    fun logout2() {
        LenderLoginUtil.setLoginToken("")
        try {
            AppJavaUtil.getCurrentActivity()?.runOnUiThread {
                FlutterBoost.instance().sendEventToFlutter("singaLogout", mapOf<String, String>())
            }
        } catch (err: Exception) {
        }


        scope.launch {
            ShareContentUtil.set("key_login_token", "")

            // 清除引导码
            SPUtils.putString("key_recommend_people_code", "")
            ShareConstant.setLogin(false)
            ShareConstant.setLoginToken("")
            LenderSwitchRoleUtil.toBorrowApp()
        }
    }

}
