/*
 * Shows a rollover fee breakdown from a VaDetailBean. updateView fills rows for member discount,
 * interest, service charge, penalty and coupon discount, and hides the optional rows whose amount
 * is not positive. It also stores the bean so the service-charge info icon can open
 * showAmountExplanationDialog. That dialog splits the row's total into a management fee and a
 * rollover service fee, each with its rate formula.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewRolloverDetailViewBinding
import com.weltafen.singa.databinding.ViewServiceExplanationDialogBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.beans.order.VaDetailBean
import com.weltafen.singa.howard.modules.order.order.OrderUtil

class RolloverDetailView : LinearLayoutCompat {

    val dataBinding: ViewRolloverDetailViewBinding

    /**
     * This is the bean read by showAmountExplanationDialog. It is null until updateView receives a
     * non-null item.
     */
    private var mVaDetailBean: VaDetailBean? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_rollover_detail_view, this, true
        )
    }

    /**
     * A null item clears the stored bean but leaves every row showing its previous values.
     */
    fun updateView(item: VaDetailBean?) {
        this.mVaDetailBean = item
        item?.let {
            // Discounts are shown with a leading minus. For example, a discounted_price of 5000
            // shows "-" + formatMoney(5000). A value of zero or less hides the row.
            if (it.extension_info.discounted_price > 0) {
                dataBinding.vMemberReductionAmoutRollover.visibility = View.VISIBLE
                dataBinding.vMemberReductionAmoutRollover.setValue(
                    "-" + formatMoney(it.extension_info.discounted_price))
            } else {
                dataBinding.vMemberReductionAmoutRollover.visibility = View.GONE
            }
            dataBinding.vInterestRollover.setValue(formatMoney(it.extension_info.interest_amount))

            // The row shows the sum of two fees. For example, a service_charge of 30 and an
            // mgmtfee_amount of 20 show formatMoney(50). The dialog lists the two parts
            // separately.
            dataBinding.vServiceChargeRollover.setValue(
                formatMoney(it.extension_info.service_charge + it.extension_info.mgmtfee_amount))
            dataBinding.vServiceChargeRollover.dataBinding.ivInfo.visibility = View.VISIBLE
            // The listener is reinstalled on each non-null update. It opens the dialog, which
            // reads whatever bean is stored when it is tapped.
            dataBinding.vServiceChargeRollover.dataBinding.ivInfo.click {
                showAmountExplanationDialog()
            }

            // Penalty and coupon rows follow the same rule: visible only for amounts above zero.
            if (it.extension_info.penalty_amount > 0) {
                dataBinding.vPenaltyRollover.visibility = View.VISIBLE
                dataBinding.vPenaltyRollover.setValue(
                    formatMoney(it.extension_info.penalty_amount))
            } else {
                dataBinding.vPenaltyRollover.visibility = View.GONE
            }
            if (it.extension_info.coupon_discounted_price > 0) {
                dataBinding.vCouponReductionAmoutRollover.visibility = View.VISIBLE
                dataBinding.vCouponReductionAmoutRollover.setValue(
                    "-" + formatMoney(it.extension_info.coupon_discounted_price))
            } else {
                dataBinding.vCouponReductionAmoutRollover.visibility = View.GONE
            }
        }
    }

    fun showAmountExplanationDialog() {
        // Without a stored bean, the call returns without showing anything.
        if (mVaDetailBean != null) {
            // The layout is inflated without a parent because its root is handed to the dialog as
            // its content view.
            val serviceBinging = DataBindingUtil.inflate<ViewServiceExplanationDialogBinding>(
                LayoutInflater.from(context),
                R.layout.view_service_explanation_dialog,
                null, false
            )
            serviceBinging.tvLoanServiceFee.text = AppUtil.getString(
                R.string.LA107,
                ":  " + formatMoney(mVaDetailBean!!.extension_info.mgmtfee_amount)
            )
            // Builds "=" + R22 + "*" + OH48 + "*" + the formatted mgmtfee_rate + "%". Those are
            // the texts of the named string resources, joined by literal asterisks.
            serviceBinging.tvLoanServiceFeeDes.text =
                "=" + AppUtil.getString(R.string.R22) + "*" + AppUtil.getString(R.string.OH48) + "*${
                    OrderUtil.formatRate(
                        mVaDetailBean!!.extension_info.mgmtfee_rate.toDouble()
                    )
                }%"
            serviceBinging.tvRollServiceFee.text = AppUtil.getString(
                R.string.LA108, ":  " + formatMoney(
                    mVaDetailBean!!.extension_info.service_charge
                )
            )
            // This formula has one factor fewer than the management fee one. Its rate comes from
            // extension_setting_info.proportion, not from extension_info.
            serviceBinging.tvRollServiceFeeDes.text =
                "=" + AppUtil.getString(R.string.R22) + "*${
                    OrderUtil.formatRate(
                        mVaDetailBean!!.extension_setting_info.proportion.toDouble()
                    )
                }%"

            // The last argument is an empty lambda, so no extra work runs from this view when the
            // dialog's action fires.
            AlertDialog.showMessageDialog(
                context, AppUtil.getString(R.string.OH47), 0,
                serviceBinging.root, null,
                AppUtil.getString(R.string.LA109), {})
        }
    }
}
