/*
 * Screen shown while a bank change waits for manual review, which can only be left through a
 * button that goes home.
 */
package com.weltafen.singa.howard.modules.order.order

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActChangeBankReviewBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.AppUtil

class ChangeBankReviewAct : BaseActivity<ActChangeBankReviewBinding>() {
    override fun getLayoutRes(): Int = R.layout.act_change_bank_review

    override fun initView() {

        dataBinding.btnBackHome.click {
            AppUtil.goHome()
        }
    }

    /**
     * The empty override stops the back key from closing this screen.
     */
    override fun onBackPressed() {

        //屏蔽返回键
    }
}
