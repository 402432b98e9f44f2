/*
 * Collects a mobile number for a third-party login, checks it locally, then posts it to the
 * user-check endpoint and, on success, opens phone verification as ThirdLogin. The page focuses
 * the content layout when the keyboard hides, and closes when a login_success notification
 * arrives.
 */
package com.weltafen.singa.howard.modules.login

import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActLoginThirdBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.zennorix.base.utils.UIStringUtil
import com.zennorix.base.utils.UIViewUtil
import kotlinx.coroutines.launch

/**
 * 3 方授权登录页面
 */
class ThirdLoginAct :BaseActivity<ActLoginThirdBinding>(){

    var hasResponse = false//用于处理自动键盘弹起逻辑

    override fun initView() {

        // When the reported soft-input height drops to zero or below (the keyboard is hidden),
        // focus moves to the content layout so the input no longer holds it.
        KeyboardUtils.registerSoftInputChangedListener(this){
            if (it<=0){
                dataBinding.layoutContent.requestFocus()
            }
        }

        dataBinding.textView.text = "Halo ${LoginModule.thirdLoginName}"
        dataBinding.btnNext.click{
            nextAction()
        }

        //首次进入键盘未自动弹起 再次触发得弹起
        dataBinding.inputView.postDelayed({
            if (!hasResponse){
                UIViewUtil.showSoftInputFromWindow(this,dataBinding.inputView.getEdit())
            }
        }, 1000)
        dataBinding.inputView.postDelayed({
            if (!hasResponse){
                finishActivity(33)
            }
        }, 100)
    }

    override fun initNotification() {
        NotificationUtil.getInstance().register("login_success", this){
            finish()
        }
    }

    /**
     * At most one error is set: emptiness is checked before the mobile format, so an empty field
     * shows only LR3. A request is sent only while valid stays true.
     */
    private fun nextAction() {
        val phone = dataBinding.inputView.getText()
        var valid = true
        if (phone.isEmpty()){
            valid = false
            dataBinding.inputView.setError(getString(R.string.LR3))
        }else if (!UIStringUtil.isValidMobileNumber(phone)){
            valid = false
            dataBinding.inputView.setError(getString(R.string.LR4))
        }
        if (valid){
            showLoading()
            lifecycleScope.launch {
                val params = mapOf(
                    Pair("mobile_phone", phone),
                    Pair("is_point", true)
                )
                val result = RequestUtil.getInstance().post("new/login/getUserCheckBeforeInfo", params)
                // Loading is hidden before the result is checked, so it closes on every outcome;
                // if isServerSuccess is false, nothing more is shown here.
                hideLoading()
                if (result.isServerSuccess()) {
                    if (result.isSuccess()) {
                        // The enum ordinal is passed as an Int, so reordering VerifyPhoneType
                        // entries changes the value the verify page receives.
                        LoginModule.toVerifyPhoneAct(phone, VerifyPhoneType.ThirdLogin.ordinal)
                    } else {
                        ToastUtil.showError(result.message)
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_login_third
    }
}
