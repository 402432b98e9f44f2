/*
 * Shows a password entry screen that either sets a first password after registration or changes or
 * resets one, chosen by the integer "type" extra. initView reads the extras and the current phone,
 * picks the title, tip and button texts, and wires the OK button and an optional skip button.
 * okAction checks the input, posts the encoded password with code and signature to the
 * setting-password endpoint inside lifecycleScope, and passes a successful reply to dealLoginData,
 * which saves the user and closes the screen. skipAction runs the same completion steps as a
 * successful registration but never contacts the server.
 */
package com.weltafen.singa.howard.modules.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.application.SingaApplication
import com.weltafen.singa.buildnew.beans.login.LoginResp
import com.weltafen.singa.buildnew.main.AppUtil
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.databinding.ActSettingPwdBinding
import com.weltafen.singa.howard.modules.home.HomeModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.weltafen.singa.pushnotification.SendRegistrationIdToServerService
import com.zennorix.base.utils.UIStringUtil
import com.zennorix.base.utils.UIViewUtil
import com.jallevio.basesdk.util.SPUtils
import kotlinx.coroutines.launch

class SettingPwdAct : BaseActivity<ActSettingPwdBinding>() {

    /**
     * Holds either a SettingPwdType ordinal or VerifyPhoneType.NoPwdAndSetPwd's ordinal, compared
     * as a plain Int against both enums.
     */
    var type: Int = 0
    var code: String = ""
    var signature: String = ""
    var phoneNumber: String = ""


    override fun getLayoutRes(): Int {
        return R.layout.act_setting_pwd
    }

    override fun initView() {
        // A missing extra defaults to Register, so the screen then behaves as the
        // post-registration flow.
        type = intent.getIntExtra("type", SettingPwdType.Register.ordinal)

        if (type == SettingPwdType.Register.ordinal) {
            EventUtil.af("set_password_page", null)
        }

        phoneNumber = SingaApplication.mCurrentPhone

        signature = intent.getStringExtra("signature") ?: ""
        // Without a "code" extra the signature is used instead; okAction also overwrites the code
        // parameter with any non-empty signature, so signature wins whenever it is set.
        code = intent.getStringExtra("code") ?: signature

        // Skip stays hidden unless the register branch below finds skipping allowed, and then it
        // replaces the back arrow.
        dataBinding.layoutSkip.visibility = View.GONE

        if (type == SettingPwdType.Register.ordinal) {
            dataBinding.tvTitle.text = getString(R.string.LR25)
            dataBinding.tvTip.visibility = View.VISIBLE
            dataBinding.btnOk.text = getString(R.string.LR28)

            if (HomeModule.isSkipSettingPwd()) {
                dataBinding.myTopBar.dataBinding.layoutBack.visibility = View.GONE
                dataBinding.layoutSkip.visibility = View.VISIBLE
                dataBinding.layoutSkip.click {
                    skipAction()
                }
            }
        } else if (type == VerifyPhoneType.NoPwdAndSetPwd.ordinal) {
            dataBinding.tvTitle.text = getString(R.string.LR25)
            dataBinding.tvTip.visibility = View.VISIBLE
            dataBinding.btnOk.text = getString(R.string.LR28)
        } else {
            dataBinding.tvTitle.text = getString(R.string.LR21)
            dataBinding.tvTip.visibility = View.GONE
            dataBinding.btnOk.text = getString(R.string.LR24)
        }


        dataBinding.btnOk.click {
            okAction()
        }
        // The 100 ms delay lets the layout attach before the keyboard is requested for the input's
        // edit field.
        dataBinding.inputView.postDelayed({
            UIViewUtil.showSoftInputFromWindow(this, dataBinding.inputView.getEdit())
        }, 100)


    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    private fun skipAction() {
        EventUtil.af("skip_click")
        // Skipping still announces login success and calls the registered callback, as
        // dealLoginData does, but saves no user info and stores no password status.
        if (LoginModule.mLoginType != LoginType.UpdateMobile) {
            NotificationUtil.getInstance().call("login_success")
        }
        LoginModule.getLoginSuccessCallback()?.invoke()
        if (type == SettingPwdType.Register.ordinal) {
            hideLoading()
            ToastUtil.showSuccess(getString(R.string.LR37))
            EventUtil.af("register")
            // For a Loan login the login type is reset to None first, and the activity finishes
            // only once the edit-progress callback fires.
            if (LoginModule.mLoginType == LoginType.Loan) {
                LoginModule.mLoginType = LoginType.None
                UserInfoModule.getEditUserInfoProgress {
                    hideLoading()
                    finish()
                }
            } else {
                finish()
            }


        }
    }

    private fun okAction() {
        val pwd = dataBinding.inputView.getText()

        // Only valid when a phone number is present and the password length is within 6..32
        var valid = false
        // With an empty phone number no error is shown and no request is sent. Example: a
        // 5-character password gets the LR23 error, while 6 or 32 characters pass.
        if (phoneNumber.isNotEmpty()) {
            if (pwd.isEmpty()) {
                dataBinding.inputView.setError("Masukkan kata sandi baru")
            } else if (pwd.length in 6..32) {
                valid = true
            } else {
                dataBinding.inputView.setError(getString(R.string.LR23))
            }
        }

        if (valid) {
            showLoading()
            this.lifecycleScope.launch {
                val params: HashMap<String, String> =
                    hashMapOf("mobile_phone" to phoneNumber)
                params["imei"] = SingaApplication.gaid
                // The server receives both an AES form of the password and its md5 under "ky",
                // each built by the helper named.
                params["password"] = AppJavaUtil.aes(pwd)
                params["ky"] = UIStringUtil.md5(pwd)
                params["code"] = code
                params["uuid"] = AppUtil.getUUID()
                params["signature"] = signature
                params["channel"] = SPUtils.getString("key_recommend_channel") ?: ""
                params["invitation_code"] = SPUtils.getString("key_recommend_people_code") ?: ""

                // A non-empty signature replaces the code set just above.
                if (signature.isNotEmpty()) {
                    params["code"] = signature
                }

                val resp =
                    RequestUtil.getInstance().post("new/login/setting-password", params)
                // A server-level failure only hides loading and shows nothing, while a reply that
                // fails the success check shows its message on the input.
                if (resp.isServerSuccess()) {
                    if (resp.isSuccess()) {
                        val loginResp = GsonUtil.toData(resp.data, LoginResp::class.java)!!
                        dealLoginData(loginResp)
                    } else {
                        hideLoading()
                        dataBinding.inputView.setError(resp.message)
                    }
                } else {
                    hideLoading()
                }
            }
        }
    }

    private fun dealLoginData(loginResp: LoginResp) {
        // Only role 2 continues; any other role leaves the user unsaved and shows the combined
        // no-authority message while the screen stays open.
        if (loginResp.role == 2) {

            LoginModule.saveUserInfo(loginResp)
            SendRegistrationIdToServerService().sendRegistrationId()
            // Stores 1 under the password-status key so the password counts as set.
            ShareContentUtil.set(ShareContentDefine.getUserPasswordStatus(), 1)

            if (LoginModule.mLoginType != LoginType.UpdateMobile) {
                NotificationUtil.getInstance().call("login_success")
            }
            LoginModule.getLoginSuccessCallback()?.invoke()
            if (type == SettingPwdType.Register.ordinal) {
                hideLoading()
                ToastUtil.showSuccess(getString(R.string.LR37))

                EventUtil.af("register")


                if (LoginModule.mLoginType == LoginType.Loan) {
                    LoginModule.mLoginType = LoginType.None
                    UserInfoModule.getEditUserInfoProgress {
                        hideLoading()
                        finish()
                    }
                } else {
                    finish()
                }

            } else {
                // Every type other than Register, including reset, shows a fixed success toast and
                // closes at once.
                hideLoading()
                ToastUtil.showSuccess("Kata sandi Anda telah berhasil di ubah")
                finish()
            }


        } else {
            hideLoading()
            ToastUtil.showError(
                resources.getString(R.string.no_authority)
                        + resources.getString(R.string.only_for_borrower_lender)
            )
        }
    }
}
