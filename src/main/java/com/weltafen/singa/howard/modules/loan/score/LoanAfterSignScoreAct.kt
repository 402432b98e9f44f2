/*
 * Binds a screen whose single button returns home through AppUtil.goHome(), while back presses are
 * ignored.
 */
package com.weltafen.singa.howard.modules.loan.score

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActLoanSignedBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.AppUtil

class LoanAfterSignScoreAct : BaseActivity<ActLoanSignedBinding>() {
    override fun getLayoutRes() = R.layout.act_loan_signed

    override fun initView() {
        intent.getStringExtra("key_order_id")
        dataBinding.btnBackHome.click { AppUtil.goHome() }
    }

    /**
     * Empty and without a super call, so the system back key never closes this screen.
     */
    override fun onBackPressed() {
    }
}
