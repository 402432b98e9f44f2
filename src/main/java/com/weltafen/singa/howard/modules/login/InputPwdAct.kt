/*
 * Runs the password screen in one of three modes, chosen by the "is_changepwd" extra holding an
 * InputPwdType ordinal. initView reads the mode and wires the forgot-password link and the main
 * button, and updateView retitles the screen for the two change modes. In Input mode the button
 * posts a phone-and-password login in a coroutine, and dealLoginData stores the returned account
 * and posts "login_success". Change mode opens a second instance in InputNew mode, which checks
 * the new password's format and posts "change_pwd_success". Each instance registers for both
 * notifications and finishes when either callback runs.
 */
package com.weltafen.singa.howard.modules.login

import android.graphics.Paint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.application.SingaApplication
import com.weltafen.singa.buildnew.beans.login.LoginResp
import com.weltafen.singa.buildnew.main.AppUtil
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.databinding.ActInputPwdBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.weltafen.singa.pushnotification.SendRegistrationIdToServerService
import com.zennorix.base.utils.UIStringUtil
import com.zennorix.base.utils.UIViewUtil
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.regex.Pattern

class InputPwdAct: BaseActivity<ActInputPwdBinding>() {

    /**
     * Holds an InputPwdType ordinal, and defaults to Input when the extra is missing, so a plain
     * launch does a password login.
     */
    private var mInputPwdType: Int = InputPwdType.Input.ordinal
    override fun initView() {
        EventUtil.af("input_password_page", null)
        mInputPwdType = intent.getIntExtra("is_changepwd", InputPwdType.Input.ordinal)

        // OR-ing the flag adds the underline while keeping the paint flags already set.
        dataBinding.tvForgetPwd.paintFlags = dataBinding.tvForgetPwd.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        dataBinding.tvForgetPwd.click {
            LoginModule.toVerifyPhoneAct(SingaApplication.mCurrentPhone, SettingPwdType.ForgetPwd.ordinal)
        }

        dataBinding.btnLogin.click {
            // Change mode submits nothing here: it opens a new InputNew instance and stays open
            // until change_pwd_success arrives.
            if (mInputPwdType == InputPwdType.Change.ordinal) {
                LoginModule.toInputPwdAct(LoginModule.getUserPhone(), InputPwdType.InputNew.ordinal)
            } else if (mInputPwdType == InputPwdType.InputNew.ordinal){
                changePwdAction()
            } else {
                loginAction()
            }
        }

        // The 100 ms delay defers showing the soft keyboard until after initView has returned.
        dataBinding.inputView.postDelayed({
            UIViewUtil.showSoftInputFromWindow(this,dataBinding.inputView.getEdit())
        },100)
    }


    override fun getLayoutRes(): Int {
        return R.layout.act_input_pwd
    }

    override fun updateView() {
        super.updateView()
        // Input mode keeps the layout's own texts, so only Change and InputNew rewrite them.
        if (mInputPwdType == InputPwdType.Change.ordinal) {
            dataBinding.tvTitle.text = getString(R.string.MA13)
            dataBinding.inputView.setParams(mapOf(Pair(0, getString(R.string.MA100))))
        } else if (mInputPwdType == InputPwdType.InputNew.ordinal){
            dataBinding.tvTitle.text = getString(R.string.MA13)
            dataBinding.inputView.dataBinding.etInput.hint = getString(R.string.LR22)
            dataBinding.tvForgetPwd.visibility = View.GONE
            dataBinding.inputView.setParams(mapOf(
                Pair(0, getString(R.string.LR22)),
                Pair(1, getString(R.string.LR23))
            ))
            dataBinding.btnLogin.text = getText(R.string.C37)
        }
    }

    override fun initNotification() {
        // Both callbacks run on every instance that registered, including the Change-mode screen
        // that launched InputNew, so the whole change flow closes together.
        NotificationUtil.getInstance().register("login_success",this) {
            finish()
        }

        NotificationUtil.getInstance().register("change_pwd_success",this) {
            finish()
        }
    }

    fun changePwdAction() {
        // 检查密码格式
        var isFormatRight = true
        val pwd = dataBinding.inputView.getText()
        // 密码为空
        if (pwd.isEmpty()) {
            dataBinding.inputView.setError(getString(R.string.LR7))
            isFormatRight = false
        } else {
            // 6到12位，至少包含一个字母和一个数字
            val regex = ".*[A-Za-z]+.*"
            val regex2 = ".*[0-9]+.*"
            // The .* wrappers turn Pattern.matches, which tests the whole string, into a
            // "contains" test. For example, "abc123" passes, "abcdef" fails the digit test and a
            // 13-character "a1b2c3d4e5f6g" fails the length test.
            if (pwd.length < 6 || pwd.length > 12 || !Pattern.matches(regex, pwd) || !Pattern.matches(regex2, pwd)) {
                dataBinding.inputView.setError(getString(R.string.LR23))
                isFormatRight = false
            }
        }
        if (isFormatRight) {
            // todo:用户修改密码
            ToastUtil.showSuccess(getString(R.string.MA101))

            NotificationUtil.getInstance().call("change_pwd_success")
        }
    }

    // 账号密码登录
    private fun loginAction() {
        val phone = SingaApplication.mCurrentPhone
        // With no phone on record the method returns silently and shows no error.
        if (phone == null || phone.isEmpty()){
            return
        }
        // 检查密码格式
        var isFormatRight = true
        val pwd = dataBinding.inputView.getText()
        // 密码为空
        if (pwd.isEmpty()) {
            dataBinding.inputView.setError(getString(R.string.LR7))
            isFormatRight = false
        }
        if (isFormatRight) {
            // 登录请求
            showLoading()
            lifecycleScope.launch{
                val paramsMap = hashMapOf<String, Any?>()
                paramsMap["mobile_phone"] = SingaApplication.mCurrentPhone
                paramsMap["long"] = 0.0
                paramsMap["accuracy"] = 0.0
                paramsMap["imei"] = AppUtil.getUUID()
                // The password is sent twice, as an MD5 digest in "ky" and AES-encoded in
                // "password". The same UUID fills both "imei" and "uuid".
                val ky = UIStringUtil.md5(pwd)
                paramsMap["ky"] = ky
                paramsMap["password"] = AppJavaUtil.aes(pwd)
                paramsMap["uuid"] = AppUtil.getUUID()

                val response = RequestUtil.getInstance().post("new/login/login-by-phone-password",paramsMap)
                hideLoading()
                // There are two result levels: a server-level failure shows nothing, while a
                // handled failure shows the server's message as the input error.
                if (response.isServerSuccess()) {
                    if (response.isSuccess()) {
                        // 解析一下返回的结果
                        val loginResp: LoginResp = GsonUtil.toData<LoginResp>(response.data, LoginResp::class.java)!!
                        dealLoginData(loginResp)
                    } else {
                        with(dataBinding.inputView) {
                            setError(response.message)
                        }
                    }
                }
            }


        }
    }

    fun dealLoginData(loginResp: LoginResp) {
        // Only role 2 is accepted. Any other role gets an error toast, nothing is saved and the
        // screen stays open.
        if (loginResp.role == 2) {
            EventUtil.af("login",mapOf(Pair("UserID",loginResp.user_id)))
            saveUserInfo(loginResp)
            SendRegistrationIdToServerService().sendRegistrationId()
            // For UpdateMobile logins the broadcast is skipped, so other listeners stay open, but
            // this screen still finishes below after the callback runs.
            if (LoginModule.mLoginType != LoginType.UpdateMobile) {
                NotificationUtil.getInstance().call("login_success")
            }
            LoginModule.getLoginSuccessCallback()?.invoke()
            finish()
        } else {
            ToastUtil.showError(resources.getString(R.string.no_authority) + resources.getString(R.string.only_for_borrower_lender))
        }
    }

    /**
     * The address info is reset first, and then the token, user id and phone are written to both
     * the ShareContentUtil keys and ShareConstant, along with the login flag and name.
     */
    private fun saveUserInfo(loginResp: LoginResp) {
        UserInfoModule.resetAddressInfo()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 120) //当前日期加120天
        ShareContentUtil.set("key_login_token", loginResp.token)
        ShareContentUtil.set("key_user_id", loginResp.user_id)
        ShareContentUtil.set("key_user_phone", loginResp.phone)

        ShareConstant.setLogin(true)
        ShareConstant.setLoginName(loginResp.name)
        ShareConstant.setLoginPhone(loginResp.phone)
        ShareConstant.setLoginToken(loginResp.token)
        ShareConstant.setLoginUID(loginResp.user_id)
    }
}
