/*
 * Base activity for rollover screens. Subclasses assign mRepayRollInfo, and two dialogs are built
 * from it. One is a repayment schedule listing each child order of the new order. The other
 * explains the loan and rollover service fees, each as an amount plus a formula line. While
 * mRepayRollInfo is null, both show methods return without doing anything.
 */
package com.weltafen.singa.howard.modules.order.repay.rollover

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewServiceExplanationDialogBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.dialogs.RepaymentScheduleBean
import com.weltafen.singa.howard.dialogs.RepaymentScheduleDialog
import com.weltafen.singa.howard.modules.beans.order.OrderType
import com.weltafen.singa.howard.modules.beans.order.RepayRollInfo
import com.weltafen.singa.howard.modules.order.order.OrderUtil

abstract class BaseRolloverAct<ActDataBinding : ViewDataBinding> : BaseActivity<ActDataBinding>() {

    /**
     * Must be set by the subclass before either dialog method is called; if it is null, both calls
     * are silent no-ops.
     */
    var mRepayRollInfo: RepayRollInfo? = null

    fun showNewScheduleDialog() {
        mRepayRollInfo?.let { repaymentScheduleBean ->
            val ll = repaymentScheduleBean.new_order.child
            // Sized up front to the number of child orders, since exactly one schedule entry is
            // added per child.
            val repaymentInfoList = ArrayList<RepaymentScheduleBean>(ll.size)
            ll.forEach {
                val itemRepayInfo = RepaymentScheduleBean()
                itemRepayInfo.fillWithChildOrderBean(it)
                // Set after the fill step, so this fixed status applies to every entry whatever
                // the fill wrote.
                itemRepayInfo.order_status = 40

                repaymentInfoList.add(itemRepayInfo)
            }
            val dialog = RepaymentScheduleDialog()
            // The dialog is opened in the Review order type and receives only its value.
            val type = OrderType.Review
            val supportFragmentManager = supportFragmentManager
            dialog.show(repaymentInfoList, type.value, this, supportFragmentManager)
        }
    }

    // Explains how the loan service fee and the rollover service fee are calculated
    fun showAmountExplanationDialog() {
        // The lambda parameter shadows the field, so the body works on one non-null snapshot of
        // the rollover info.
        mRepayRollInfo?.let { mRepayRollInfo ->
            val loanServiceFeeRate = OrderUtil.formatRate(mRepayRollInfo.mgmtfee_rate.toDouble())
            // The rollover rate comes from extension_proportion; both rates are formatted as
            // numbers, and the percent sign is added later in the text.
            val rollServiceFeeRate = OrderUtil.formatRate(mRepayRollInfo.extension_proportion.toDouble())

            // Inflated with no parent and not attached, because its root is handed to the alert
            // dialog as the custom view.
            val dialogContentView = DataBindingUtil.inflate<ViewServiceExplanationDialogBinding>(
                LayoutInflater.from(this@BaseRolloverAct),
                R.layout.view_service_explanation_dialog,
                null,
                false
            )
            dialogContentView.tvLoanServiceFee.text =
                AppUtil.getString(
                    R.string.LA107,
                    ":  " + mRepayRollInfo.mgmtfee_amount.formatMoney()
                )
            // The loan fee formula is "=" followed by two resource strings and the rate, joined
            // with "*" and ending in "%". For example, a formatted rate of 2 ends the line in
            // "*2%".
            dialogContentView.tvLoanServiceFeeDes.text =
                "=" + getString(R.string.R22) + "*" + getString(R.string.OH48) + "*" + loanServiceFeeRate + "%"

            dialogContentView.tvRollServiceFee.text =
                AppUtil.getString(
                    R.string.LA108,
                    ":  " + mRepayRollInfo.service_charge.formatMoney()
                )
            // Same form as the loan fee line, but with one factor fewer before the rate.
            dialogContentView.tvRollServiceFeeDes.text =
                "=" + getString(R.string.R22) + "*" + rollServiceFeeRate + "%"

            // The dialog has no cancel button and a single OK button, and its trailing callback
            // does nothing.
            AlertDialog.showMessageDialog(
                context = this@BaseRolloverAct,
                title = getString(R.string.OH47),
                titleFontStype = 0,
                customView = dialogContentView.root,
                cancelBtn = null,
                okBtn = getString(R.string.LA109)
            ) {

            }
        }
    }
}
