/*
 * Shows the payment screen for one virtual account: initData reads the "va_number" extra, loadData
 * posts it to "new/order/getVaDetail", and a parsed, usable result is drawn by updateView.
 * updateView also starts a 10-second poll of loadPayStatus. Once the server reports the account
 * paid, the screen broadcasts "close_order_detail", opens the order detail and closes. The shared
 * state is mVaDetailBean, plus isRollover, which only updateView sets and which the amount-row
 * toggle and reCreateVa later read. reCreateVa fetches the details again and sends the user to the
 * rollover or repayment flow.
 */
package com.weltafen.singa.howard.modules.order.repay

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.AppUtil
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.databinding.ActVaDetailBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.copyToSystem
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.TimeUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.beans.order.VaDetailBean
import com.weltafen.singa.howard.modules.order.OrderModule
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch
import java.util.HashMap

class VADetailAct : BaseActivity<ActVaDetailBinding>() {
    private var mCurrentSelect: Int = 3
    override fun getLayoutRes() = R.layout.act_va_detail
    /**
     * Filled in initData from the "va_number" intent extra, or an empty string if the extra is
     * absent, and sent as "va_num" by both loadData and reCreateVa.
     */
    private var mVaNumber = ""
    /**
     * Stays false until updateView sets it from is_extension == 1. It picks which breakdown panel
     * the amount row toggles and where reCreateVa navigates.
     */
    var isRollover = false
    /**
     * Only reCreateVa sets this: true on the repayment path, false on the rollover path. The
     * "create_va_success" listener closes the screen only while it is true.
     */
    var mCanFinish = false
    /**
     * Null until a detail response parses, so each method reaches it through ?. or returns early.
     */
    var mVaDetailBean:VaDetailBean? = null
    /**
     * Started in updateView and stopped both when payment is confirmed and in onDestroy.
     */
    private var mTimer = TimeUtil()
    override fun initData() {
        super.initData()
        mVaNumber = intent.getStringExtra("va_number")?:""
        loadData()
    }

    override fun initView() {
        // The right button is shown according to KefuUtil.showKefu, and tapping it calls
        // KefuUtil.jumpVA.
        dataBinding.myTabbar.showRightBtn(KefuUtil.showKefu) {
            KefuUtil.jumpVA()
        }
        dataBinding.layoutTips.setBgCorner(12, Color.parseColor("#E6F8ED"))
        dataBinding.tvCopy.click {
            // Copies whatever tvVACode currently displays, which updateView fills with
            // va_info.va_num. Before the data loads, it copies the layout's initial text.
            dataBinding.tvVACode.text.toString().copyToSystem()
            ToastUtil.showSuccess(getString(R.string.R30))
        }
        dataBinding.layout1.setBgCorner(12, Color.WHITE)
        dataBinding.layoutHowToMakePayment.setBgCorner(12, Color.WHITE)
        dataBinding.layoutContent.setBgCorner(12, Color.WHITE)

        // Toggles one of two breakdown panels, chosen by isRollover. The arrow follows the new
        // visibility: 180 degrees when expanded, 0 when collapsed.
        dataBinding.layoutPaymentAmount.click {
            if (isRollover) {
                dataBinding.layoutSubDetail.apply {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    dataBinding.ivArrow.rotation = if (visibility == View.VISIBLE) 180f else 0f
                }
            } else {
                dataBinding.layoutSubDetailForRepay.apply {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    dataBinding.ivArrow.rotation = if (visibility == View.VISIBLE) 180f else 0f
                }
            }
        }
        dataBinding.layoutHowToMakePayment.click {
            mVaDetailBean?.apply {
                // Removes spaces from the bank name and uppercases it, so "Bank X" becomes
                // "BANKX". Tapping does nothing before the details load.
                AppUtil.jumpKefu(payment_info.payment_methods.bank_name.replace(" ","").uppercase())
            }

        }

        // Colors the substring "tidak" inside string OH52 with the primary text color; the click
        // callback is empty.
        dataBinding.tvAlReadyPaidTip.setSpannableString(getString(R.string.OH52),"tidak", ColorUtil.getColor(R.color.primary_text)){
        }

    }

    override fun initNotification() {
        super.initNotification()
        // Listens with this activity as owner and finishes only while mCanFinish is true.
        NotificationUtil.getInstance().register("create_va_success", this){
            if(mCanFinish){
                finish()
            }
        }
    }

    fun loadData() {
        showLoading()
        // The loading view stays visible until the payment_va check passes or the request fails,
        // so the expiry dialog appears over it.
        dataBinding.vLoadingView.visibility = View.VISIBLE
        val p = HashMap<String, String>()
        p["va_num"] = mVaNumber
        lifecycleScope.launch {
            val response = RequestUtil.getInstance().post("new/order/getVaDetail", p)
            // When the request fails, a message is shown and this screen closes.
            if (response.isServerSuccess() && response.isSuccess()) {
                // If parsing yields null, ?.apply skips both branches. The loading view then stays
                // visible, updateView never runs, and only hideLoading follows.
                mVaDetailBean = GsonUtil.toData(response.data, VaDetailBean::class.java)
                mVaDetailBean?.apply {
                        // The flag is compared as the string "false". In that case the user sees a
                        // dialog, and confirming it broadcasts "va_expried" and closes the screen.
                        if(payment_info.payment_va == "false"){
                            AlertDialog.showMessageDialog(
                                this@VADetailAct,
                                getString(R.string.OH36),
                                getString(R.string.OH37),
                                null,
                                getString(R.string.LA16),
                                false
                            ) {
                                NotificationUtil.getInstance().call("va_expried")
                                finish()
                            }
                        } else {
                            dataBinding.vLoadingView.visibility = View.GONE
                            updateView()
                        }
                }
            } else {
                dataBinding.vLoadingView.visibility = View.GONE
                ToastUtil.showCommonError()
                finish()
            }
            // Runs after every branch, including those that already called finish.
            hideLoading()
        }
    }

    fun loadPayStatus(click: Boolean = false) {
        // Returns silently until the details have loaded.
        mVaDetailBean?:return
        if(click) showLoading()
        lifecycleScope.launch {
            val p = HashMap<String, String>()
            // Queries by the transaction_no of the first entry; first() throws
            // NoSuchElementException if all_va_info is empty.
            p["transactionNo"] = mVaDetailBean!!.all_va_info.first().transaction_no
            val response = RequestUtil.getInstance().post("new/order/queryOrderVaPayStatus", p)
            if(click) hideLoading()
            // Only isSuccess is checked here, unlike loadData. A failed request is ignored and the
            // next timer tick queries again.
            if (response.isSuccess()) {
                // Reads "isPaid" from a generic Map with a safe cast, so a missing or non-Boolean
                // value counts as not paid.
                val status = GsonUtil.toData(response.data, Map::class.java)?.get("isPaid") as? Boolean
                if(status == true){
                    mVaDetailBean?.apply {
                        // Stops polling before leaving so no further status requests fire.
                        mTimer.stop()
                        NotificationUtil.getInstance().call("close_order_detail")
                        OrderModule.toOrderDetailAct(this.new_va.order_id)
                        finish()
                    }
                } else {
                    // Only a manual tap gets this message; timer polls stay silent.
                    if(click){
                        ToastUtil.showNormal("Sistem sedang menunggu hasil pembayaran, silakan periksa kembali nanti.")
                    }
                }
            }
        }
    }

    /**
     * Posts the same request as loadData. On failure it only hides the loading indicator and shows
     * no message.
     */
    fun reCreateVa() {
        showLoading()
        val p = HashMap<String, String>()
        p["va_num"] = mVaNumber
        lifecycleScope.launch {
            val response = RequestUtil.getInstance().post("new/order/getVaDetail", p)
            hideLoading()
            if (response.isServerSuccess() && response.isSuccess()) {
                mVaDetailBean = GsonUtil.toData(response.data, VaDetailBean::class.java)
                mVaDetailBean?.apply {
                    // Status 3 is treated as already paid, the same value that hides btnRecreate.
                    // The user is warned and the screen is redrawn instead of navigating away.
                    if(repayment_detail.repayment_status == 3){
                        AlertDialog.showMessageDialog(this@VADetailAct, null, "Anda telah melakukan pembayaran, mohon tidak membayar berulang", null, getString(R.string.LA16)){
                        }
                        updateView()
                    } else if (isRollover) {
                        mCanFinish = false
                        OrderModule.toRollover(this.new_va.order_id)
                        finish()
                    } else {
                        mCanFinish = true
                        OrderModule.toRepayDetailAct(this.new_va.order_id)
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Runs after each successful fetch. It starts the poll, sets isRollover and fills the views
     * from mVaDetailBean.
     */
    override fun updateView() {
        super.updateView()
        mVaDetailBean?.apply {
            // Poll the payment status every 10 seconds
            mTimer.start(10000) {
                loadPayStatus()
            }
            // Must be set before the branch below; the amount-row toggle also reads it.
            isRollover = is_extension == 1

            dataBinding.tvVACode.text = va_info.va_num
            // Glide delivers the logo asynchronously into the target. Only exceptions thrown by
            // the load call itself reach this catch, and they are ignored.
            try {
                Glide.with(this@VADetailAct).load(payment_info.payment_methods.bank_logo).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        dataBinding.ivBankLogo.setImageDrawable(resource)
                    }

                })
            } catch (e: Exception) {
            }
            dataBinding.vExpiryTime.setValue(DateUtil.formatShowTime2(expire_at))

            // A null tips object and is_show false both hide the tip row.
            if (tips == null) {
                dataBinding.layoutRepayTip.visibility = View.GONE
            } else {
                dataBinding.apply {
                    if(tips!!.is_show){
                        layoutRepayTip.visibility = View.VISIBLE
                        tvRepayTip.text = tips!!.content
                    } else {
                        layoutRepayTip.visibility = View.GONE
                    }
                }
            }
            // Both breakdown panels are collapsed on every redraw, but the arrow rotation is not
            // reset here.
            if (isRollover) {
                dataBinding.layoutSubDetailForRepay.visibility = View.GONE
                dataBinding.layoutSubDetail.visibility = View.GONE
                // The rollover view shows the extension due amount and hands its breakdown to
                // vRolloverDetail.
                dataBinding.tvPaymentAmount.text = extension_info.due_amount.formatMoney()
                dataBinding.vRolloverDetail.updateView(this)
            } else {
                dataBinding.layoutSubDetailForRepay.visibility = View.GONE
                dataBinding.layoutSubDetail.visibility = View.GONE
                dataBinding.tvPaymentAmount.text = repayment_detail.due_amount.formatMoney()
                dataBinding.vLoanPrincipal.setValue(repayment_detail.contract_amount.formatMoney())
                dataBinding.vInterests.setValue(repayment_detail.interest_amount.formatMoney())
                // Reduction rows appear only for positive amounts, prefixed with "-". A
                // discounted_price of 5000 shows "-" plus the formatted 5000, while 0 hides the
                // row.
                if (repayment_detail.discounted_price > 0) {
                    dataBinding.vMemberReductionAmout.visibility = View.VISIBLE
                    dataBinding.vMemberReductionAmout.setValue("-" + repayment_detail.discounted_price.formatMoney())
                } else {
                    dataBinding.vMemberReductionAmout.visibility = View.GONE
                }
                dataBinding.vServiceFee.setValue(repayment_detail.mgmtfee_amount.formatMoney())
                // The penalty row is shown only when the penalty is positive.
                if (repayment_detail.penalty_amount > 0) {
                    dataBinding.vOverduePenalty.visibility = View.VISIBLE
                    dataBinding.vOverduePenalty.setValue(repayment_detail.penalty_amount.formatMoney())
                } else {
                    dataBinding.vOverduePenalty.visibility = View.GONE
                }

                if (repayment_detail.coupon_discounted_price > 0) {
                    dataBinding.vCouponReductionAmout.visibility = View.VISIBLE
                    dataBinding.vCouponReductionAmout
                        .setValue("-" + repayment_detail.coupon_discounted_price.formatMoney())
                } else {
                    dataBinding.vCouponReductionAmout.visibility = View.GONE
                }
            }
            // Listeners are set again on each updateView call, replacing the previous ones.
            dataBinding.btnRecreate.click {
                reCreateVa()
            }

            dataBinding.btnHavePaid.click {
                loadPayStatus(true)

            }

            // The button is visible only when new_va.can is 1, repayment_status is not 3 and
            // is_extension is 0. For example, can 1, status 2 and extension 0 show it, while
            // extension 1 hides it.
            val btnRecreateVisible = if(this.new_va.can != 1 || this.repayment_detail.repayment_status == 3 || this.is_extension != 0){
                false
            } else {
                true
            }

            dataBinding.btnRecreate.visibility = if (btnRecreateVisible) View.VISIBLE else View.GONE
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling so timer callbacks no longer run after destruction, then clears
        // KefuUtil.kefuRepayDetail.
        mTimer.stop()
        KefuUtil.kefuRepayDetail = null
    }
}
