/*
 * Shown after a mobile number change. Its login button clears the stored token, recommender code
 * and logged-in flag, then opens the update-mobile login flow, which goes home when it finishes.
 * Back presses are ignored here.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.graphics.Color
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.databinding.ActMobileNumberUpdatedBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.modules.login.LoginModule
import com.jallevio.basesdk.util.SPUtils

class MobileNumberUpdatedAct : BaseActivity<ActMobileNumberUpdatedBinding>() {
    override fun initView() {
        dataBinding.layout2.setBgCorner(12, Color.WHITE)
        dataBinding.btnLogin.click {
            // The session is cleared before the login flow starts, so the new login begins from a
            // logged-out state.
            ShareContentUtil.set("key_login_token", "")
            SPUtils.putString("key_recommend_people_code", "")
            ShareConstant.setLogin(false)
            ShareConstant.setLoginToken("")
            LoginModule.goLoginForUpdateMobile {
                AppUtil.goHome()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_mobile_number_updated
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
}
