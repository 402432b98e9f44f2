/*
 * Shows a withdrawal web page whose top-bar right button opens the invite flow, and answers the
 * page's "goWithdraw" bridge call by storing the requested amount on WithDrawModule and then
 * opening either the withdrawal screen or phone verification.
 */
package com.weltafen.singa.howard.modules.webviews

import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.databinding.ActWithdrawWebviewBinding
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.login.VerifyPhoneType
import com.weltafen.singa.howard.modules.withdraw.WithDrawModule

class WithDrawWebViewAct : BaseWebAct<ActWithdrawWebviewBinding>() {
    override fun initView() {
        mWebViewList = mutableListOf(dataBinding.webView)
        mShowTitle = false

        dataBinding.myTopBar.showRightBtn(true) {
            KefuUtil.jumpInvite()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_withdraw_webview
    }

    override fun initData() {
        super.initData()
        // The handler is registered after super.initData() on the single web view that initView
        // put into mWebViewList, so first() depends on initView having run.
        mWebViewList.first().registerHandler("goWithdraw") { data, function ->
            val map = AppJavaUtil.getMap(data ?: "")
            // has_bank falls back to false when missing or not a Boolean, which routes the user to
            // phone verification.
            var hasBank = map["has_bank"] as? Boolean ?: false
            val amount = map["amount"].toString().toLong()
            WithDrawModule.mWithDrawAmount = amount
            if (hasBank){
                WithDrawModule.toWithDrawAct(hasBank)
            }else{
                //验证
                LoginModule.toVerifyPhoneAct(LoginModule.getUserPhone(), VerifyPhoneType.WithDraw.ordinal)
            }
        }
    }
}
