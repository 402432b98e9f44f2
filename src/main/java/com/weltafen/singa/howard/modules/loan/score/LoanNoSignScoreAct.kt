/*
 * Binds a result screen that shows a success toast, rounds a card and colors part of a tip text;
 * the home button is the only way out, since back presses are ignored.
 */
package com.weltafen.singa.howard.modules.loan.score

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActLoanAppliedBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.ToastUtil

class LoanNoSignScoreAct : BaseActivity<ActLoanAppliedBinding>() {
    override fun getLayoutRes() = R.layout.act_loan_applied

    override fun initView() {
        // The string resource is a format pattern, and "50" fills its placeholder before the toast
        // shows.
        val cnt = AppUtil.application.getString(R.string.LA44).format("50")
        ToastUtil.showSuccess(cnt)
        dataBinding.layout2.setBgCorner(12, -1)
        // Only the Re1_1 part of the Re1 text gets the shade1 color; the click callback is left
        // empty.
        dataBinding.tvTip2.setSpannableString(AppUtil.getString(R.string.Re1), getString(R.string.Re1_1), ColorUtil.getColor(R.color.shade1)) {
        }
        dataBinding.btnBackHome.click { AppUtil.goHome() }
    }

    override fun onBackPressed() {
    }
}
