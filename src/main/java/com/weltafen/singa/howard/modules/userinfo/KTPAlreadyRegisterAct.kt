/*
 * Looks up the account already registered under the KTP number given in the intent and shows its
 * name, phone and KTP. The request runs once when the screen opens, and the next-step area stays
 * hidden until it succeeds. One button starts the mobile update for that KTP. The other clears the
 * stored session and opens the original account's login, then goes home.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.AppUtil
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.databinding.ActKtpAlreadyRegisterBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.login.LoginModule
import com.jallevio.basesdk.util.SPUtils
import kotlinx.coroutines.launch
import com.weltafen.singa.howard.common.utils.AppUtil as CommonAppUtil

class KTPAlreadyRegisterAct : BaseActivity<ActKtpAlreadyRegisterBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.act_ktp_already_register
    }
    override fun initView() {
        // A missing extra becomes an empty string, which is still sent as the lookup key and
        // passed to the update flow.
        val ktp = intent.getStringExtra("ktp").orEmpty()
        dataBinding.myTopBar.showRightBtn(true) {
            AppUtil.jumpKefu(0)
        }
        dataBinding.layoutMiddle.setBgCorner(12, ColorUtil.getColor(R.color.cE6F8ED))
        dataBinding.btnUpdateMobile.click {
            UserInfoModule.updateMobileNumber(this, ktp)
        }
        dataBinding.btnLoginOriginalAccount.click {
            // Log out the current session before returning to the original account's login
            ShareContentUtil.set("key_login_token", "")
            SPUtils.putString("key_recommend_people_code", "")
            ShareConstant.setLogin(false)
            ShareConstant.setLoginToken("")
            NotificationUtil.getInstance().call("log_out_success")
            LoginModule.goLoginForLoginOriginalAccount{
                CommonAppUtil.goHome()
            }
        }
        showLoading()
        dataBinding.layoutNextStep.visibility = View.GONE
        // The request runs in the activity's lifecycle scope, so it is cancelled if the screen is
        // destroyed before the server answers.
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["ktpNumber"] = ktp
            val response = RequestUtil.getInstance()
                .post("new/users/getAlreadyRegisterKtp", params)
            // This is called before the result is checked, so the loading indicator is cleared on
            // both success and failure.
            hideLoading()
            if (response.isSuccess()) {
                dataBinding.layoutNextStep.visibility = View.VISIBLE
                dataBinding.vLoadingView.visibility = View.GONE
                val map = GsonUtil.toData(response.data, MutableMap::class.java)
                val name = map?.get("name") as? String ?: ""
                val phone = map?.get("mobileNo") as? String ?: ""
                // This shadows the intent's ktp only inside this block. The update button's lambda
                // has already captured the outer value.
                val ktp = map?.get("ktpNumber") as? String ?: ""
                dataBinding.tvName.setText(name)
                dataBinding.tvPhone.setText(phone)
                dataBinding.tvKtp.setText(ktp)
            } else {
                // On failure the next-step area stays hidden and vLoadingView stays visible.
                ToastUtil.showError(response.message)
            }
        }
    }


}
