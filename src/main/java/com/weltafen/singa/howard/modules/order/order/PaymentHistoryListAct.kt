/*
 * Sets the screen title, builds a PaymentHistoryFragment whose arguments carry the order id this
 * screen was started with, and puts it into the layout container.
 */
package com.weltafen.singa.howard.modules.order.order

import android.os.Bundle
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActPaymentHistoryListBinding
import com.weltafen.singa.howard.common.base.BaseActivity

/**
 * Payment history of one order: hosts PaymentHistoryFragment with the "order_id" extra.
 */
class PaymentHistoryListAct : BaseActivity<ActPaymentHistoryListBinding>() {

    override fun getLayoutRes(): Int = R.layout.act_payment_history_list

    override fun initView() {
        dataBinding.myTopBar.setTitle(getString(R.string.OH3))
        val fragment = PaymentHistoryFragment()
        // A missing order_id extra reaches the fragment as an empty string, never as null.
        fragment.arguments = Bundle().apply { putString("order_id", intent.getStringExtra("order_id") ?: "") }
        // replace clears whatever fragment the container held, so running this again leaves one
        // fragment, not two.
        supportFragmentManager.beginTransaction().replace(R.id.layoutContainer, fragment).commit()
    }
}
