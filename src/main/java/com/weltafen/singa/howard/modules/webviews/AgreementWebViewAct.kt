package com.weltafen.singa.howard.modules.webviews

import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.http.ApiSubscriObs
import com.weltafen.singa.buildnew.repay.RepayModel
import com.weltafen.singa.databinding.ActCommonWebviewBinding
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.order.OrderModule
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The rollover agreement (protocol4) that PayMethodAct opens with the order, bank and coupon chosen; once the page reports
 * its signing, the rollover VA is created with them.
 */
class AgreementWebViewAct : BaseWebAct<ActCommonWebviewBinding>() {
    private var mOrderId = ""
    private var mBankCode = ""
    private var mCouponNumber = ""

    override fun getLayoutRes(): Int = R.layout.act_common_webview

    override fun initView() {
        mMyTopBar = dataBinding.myTopBar
        mWebViewList = mutableListOf(dataBinding.webView)
    }

    override fun initData() {
        super.initData()
        mOrderId = intent.getStringExtra("order_id") ?: ""
        mBankCode = intent.getStringExtra("bank_code") ?: ""
        mCouponNumber = intent.getStringExtra("key_coupon_number") ?: ""
    }

    // The signed agreement is not a loan application's: no products are submitted, the rollover VA is created and the
    // screens go on as PayMethodAct.createVaAction does.
    override fun signSuccess(id: String?) {
        val params = hashMapOf<String, Any>("loanID" to mOrderId, "bankCode" to mBankCode)
        if (mCouponNumber.isNotEmpty()) {
            params["coupon"] = listOf(mCouponNumber)
        }
        showLoading()
        RepayModel().createRepaymentRollOrder(params, object : ApiSubscriObs<Any>() {
            override fun onInit() {
            }

            override fun onSuccess(t: Any?) {
                ToastUtil.showSuccess(getString(R.string.R33))
                val vaNumber = (t as? Map<*, *>)?.get("vaNumber")
                if (vaNumber != null) {
                    OrderModule.toVaDetailAct(vaNumber.toString())
                }
                lifecycleScope.launch {
                    delay(100)
                    NotificationUtil.getInstance().call("create_va_success")
                    finish()
                }
            }

            override fun onFailure(msg: String, code: Int) {
                ToastUtil.showError(msg)
            }

            override fun onFinish() {
                hideLoading()
            }
        })
    }
}
