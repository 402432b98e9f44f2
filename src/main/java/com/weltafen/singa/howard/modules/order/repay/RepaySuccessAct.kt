/*
 * Shows the screen that follows a repayment. It reads the order id and an optional JSON result
 * from the launching intent and offers two buttons: one returns home, the other opens the order's
 * detail screen and closes this one. The system back press is swallowed.
 */
package com.weltafen.singa.howard.modules.order.repay

import com.weltafen.singa.R
import com.weltafen.singa.buildnew.beans.loan.SubmitMerchantResp
import com.weltafen.singa.databinding.ActRepaySuccessBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.modules.order.OrderModule

class RepaySuccessAct : BaseActivity<ActRepaySuccessBinding>() {

    private var mScore: Int = 0

    private var submitMerchantResp: SubmitMerchantResp? = null

    private var mOrderId = ""


    override fun initView() {
        // A missing extra leaves mOrderId empty, and that empty id is still what the detail button
        // passes on.
        mOrderId = intent.getStringExtra("key_order_id") ?: ""
        dataBinding.btnBackHome.click { AppUtil.goHome() }
        dataBinding.btnViewOrderDetail.click {
            OrderModule.toOrderDetailAct(mOrderId)
            // Closing after opening the detail screen keeps this screen from being returned to
            // from there.
            finish()
        }
    }

    override fun initData() {
        super.initData()
        val result = intent.getStringExtra("result") ?: ""
        intent.getBooleanExtra("hasFaceAuth", false)
        // The result is only parsed when the extra is present and non-empty; otherwise
        // submitMerchantResp stays null.
        if (result.isNotEmpty()) {
            submitMerchantResp = GsonUtil.toData(result, SubmitMerchantResp::class.java)
        }
    }

    override fun updateView() {
        super.updateView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_repay_success
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
}
