/*
 * Lets the current user change their password. Two inputs enable the next button, and submitting
 * validates, encrypts and posts the fields, then closes the screen on success. A forgot-password
 * link opens phone verification for the stored user phone. A login_success notification also
 * closes the screen. The request runs in lifecycleScope, so it is tied to the activity's
 * lifecycle.
 */
package com.weltafen.singa.howard.modules.login

import android.graphics.Paint
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActChangePwdBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.request.BaseResponse
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.zennorix.base.utils.UIStringUtil
import kotlinx.coroutines.launch

class ChangePwdAct : BaseActivity<ActChangePwdBinding>() {
    override fun getLayoutRes() = R.layout.act_change_pwd

    override fun initView() {
        // OR-ing keeps the view's existing paint flags and adds only the underline.
        dataBinding.tvForgetPwd.paintFlags = dataBinding.tvForgetPwd.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        dataBinding.btnNext.click { nextAction() }
        dataBinding.tvForgetPwd.click { LoginModule.toVerifyPhoneAct(LoginModule.getUserPhone(), SettingPwdType.ForgetPwd.ordinal) }
        dataBinding.inputView1.onTextChange = { updateNextBtn() }
        dataBinding.inputView2.onTextChange = { updateNextBtn() }

        updateNextBtn()
    }

    override fun initNotification() {
        super.initNotification()
        //监听通知
        NotificationUtil.getInstance().register("login_success", this) {
            finish()
        }
    }

    fun updateNextBtn() {
        val pwd1 = dataBinding.inputView1.getText()
        val pwd2 = dataBinding.inputView2.getText()
        // Enabled only when both fields hold text; for example, old "abc" with an empty new field
        // keeps the button disabled.
        dataBinding.btnNext.isEnabled = pwd1.isNotEmpty() && pwd2.isNotEmpty()
    }

    fun nextAction() {
        val oldPwd = dataBinding.inputView1.getText()
        val newPwd1 = dataBinding.inputView2.getText()

        var haveError = false
        // Because of the else-if, only the first empty field gets an error message on each tap.
        if (oldPwd.isEmpty()) {
            dataBinding.inputView1.setError("Masukkan kata sandi lama")
            haveError = true
        } else if (newPwd1.isEmpty()) {
            dataBinding.inputView2.setError("Masukkan kata sandi baru")
            haveError = true
        }

        showLoading()
        if (!haveError) {
            lifecycleScope.launch {
                // The MD5 of the old password serves as the AES key for all three password fields,
                // and the key itself is sent as ky.
                val xKy = UIStringUtil.md5(oldPwd)
                val param = mapOf(
                    Pair("current_password", AppJavaUtil.aes(xKy, oldPwd)),
                    Pair("new_password", AppJavaUtil.aes(xKy, newPwd1)),
                    Pair("new_password_confirmation", AppJavaUtil.aes(xKy, newPwd1)),
                    Pair("ky", xKy),
                )
                val result = RequestUtil.getInstance().post("new/login/change-password", param)
                // The loader is hidden before the result is checked, so both the success and error
                // paths clear it.
                hideLoading()
                if (result.isSuccess()) {
                    ToastUtil.showSuccess("Kata sandi Anda telah berhasil di ubah")
                    finish()
                } else {
                    ToastUtil.showError(result.message)
                }
            }
        }
    }
}
