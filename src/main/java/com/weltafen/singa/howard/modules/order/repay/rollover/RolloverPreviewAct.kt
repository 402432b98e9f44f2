/*
 * Shows a preview of extending (rolling over) a loan order and then submits the extension request.
 * loadData fetches the preview into mRepayRollInfo, and updateView fills in the amount rows, the
 * new-order summary, the coupon row and the list of reasons. Tapping a reason sets
 * currentReasonIndex, and the next button stays disabled until one is chosen. nextAction sends the
 * chosen reason's id and then either shows a rejection dialog or moves on through
 * OrderModule.toRollover. totalPayMoney is recomputed from mRepayRollInfo, mCouponDetailInfo and
 * the early-repayment discount view each time it is read, so it always reflects the current coupon
 * choice.
 */
package com.weltafen.singa.howard.modules.order.repay.rollover

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.databinding.ActRolloverPreviewBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setMarginTop
import com.weltafen.singa.howard.common.extentions.setStrokeCorner
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.common.views.ItemRolloverReason
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.dialogs.SelectCouponDialog
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo
import com.weltafen.singa.howard.modules.beans.order.CouponInfo
import com.weltafen.singa.howard.modules.beans.order.RepayRollInfo
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.order.order.OrderUtil
import kotlinx.coroutines.launch

/**
 * describe：展期预览
 */
class RolloverPreviewAct : BaseRolloverAct<ActRolloverPreviewBinding>() {

    /** 选择的优惠券信息 */
    var mCouponDetailInfo: CouponDetailInfo? = null

    /**
     * Reason views in the same order as repayInfo.extensionReason, so a position in this list is
     * also a position in that list; nextAction relies on this to turn currentReasonIndex into a
     * reason id.
     */
    private val mItemRolloverReasons = mutableListOf<ItemRolloverReason>()

    // 当前选中的展期原因下标 默认未选中 下标为-1
    var currentReasonIndex = -1
    /**
     * Order id taken from the "order_id" intent extra; it is sent with both the preview request
     * and the apply request.
     */
    var mOrderId = ""

    override fun getLayoutRes() = R.layout.act_rollover_preview

    override fun initData() {
        super.initData()
        // A missing extra falls back to an empty string instead of null, so the request maps can
        // always hold it.
        mOrderId = intent.getStringExtra("order_id") ?: ""
        loadData()
    }

    override fun initView() {

        EventUtil.fb("payment_page", mapOf("scene" to "rollover"))
        // Keeps a reference to the title bar's right-hand layout in the shared KefuUtil field, so
        // other code can reach this page's support button.
        KefuUtil.kefuRepayDetail = dataBinding.myTabbar.dataBinding.layoutRight

        dataBinding.myTabbar.showRightBtn(true) {
            com.weltafen.singa.buildnew.main.AppUtil.jumpKefu(2)
        }

        // The loading overlay is hidden only after a successful preview response in loadData.
        dataBinding.vLoadingView.visibility = View.VISIBLE
        dataBinding.layout1.setBgCorner(12, Color.WHITE)
        dataBinding.layout2.setBgCorner(12, Color.WHITE)
        dataBinding.layoutRepaymentDetail.setBgCorner(12, Color.WHITE)

        dataBinding.layout1.click {
            // 展期新还款计划明细
            showNewScheduleDialog()
        }

        dataBinding.vServiceCharge.dataBinding.ivInfo.visibility = View.VISIBLE
        dataBinding.vServiceCharge.click {
            // 金额说明弹框
            showAmountExplanationDialog()
        }

        dataBinding.vCoupon.click {
            val repayRollInfo = mRepayRollInfo
            if (repayRollInfo != null) {
                // The dialog's callback stores the picked coupon (which may be null) and redraws
                // the coupon row and total; the dialog gets serviceCharge and the current choice
                // so it can show the previous selection.
                SelectCouponDialog()
                    .also { dialog ->
                        dialog.callback = {
                            mCouponDetailInfo = it
                            val repayRollInfo = mRepayRollInfo
                            if (repayRollInfo != null)
                                updateCounponView(repayRollInfo.userCoupon)
                        }
                        dialog.show(
                            serviceCharge,
                            repayRollInfo.userCoupon,
                            mCouponDetailInfo,
                            this,
                            supportFragmentManager
                        )
                    }
            }
        }
        // The coupon row starts hidden; its click handler is registered anyway.
        dataBinding.vCoupon.visibility = View.GONE

        // next按钮
        dataBinding.btnNext.click {
            nextAction()
        }
    }

    /**
     * Registering with this page as owner ties the listener to it; nextAction posts the same
     * "create_va_success" key after a rejection.
     */
    override fun initNotification() {
        super.initNotification()
        // VA创建成功后关闭页面
        NotificationUtil.getInstance()
            .register("create_va_success", this) {

                finish()
            }
    }

    /**
     * Redraws the coupon row. With no coupon picked it shows a count of available coupons
     * (can_use), otherwise a count of not-yet-usable ones (out_of), otherwise nothing. With a
     * coupon picked it shows the saving as a negative amount. Both paths then refresh the total.
     */
    fun updateCounponView(couponInfo: CouponInfo) {

        if (mCouponDetailInfo == null) {

            dataBinding.vCouponReductionAmout.visibility = View.GONE

            // 未使用优惠券 显示可用
            if (couponInfo.can_use.isNotEmpty()) {
                dataBinding.vCoupon.dataBinding.tvCounponCount.setTextColor(
                    ColorUtil.getColor(
                        R.color.primary_text
                    )
                )
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE

                // Only the first can_use entry's coupon_count is shown, and that number is also
                // the substring highlighted in shade1.
                val availableCount = couponInfo.can_use.first().coupon_count.toString()
                val availableCouponStr = AppUtil.getString(R.string.R17, availableCount)
                //设置字体颜色
                dataBinding.vCoupon.dataBinding.tvCounponCount.setSpannableString(
                    availableCouponStr,
                    availableCount, ColorUtil.getColor(R.color.shade1)
                ) {
                }

            } else if (couponInfo.out_of.isNotEmpty()) {
                dataBinding.vCoupon.dataBinding.tvCounponCount.setTextColor(
                    ColorUtil.getColor(
                        R.color.primary_text
                    )
                )
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE

                val limitCount = couponInfo.out_of.first().coupon_count
                dataBinding.vCoupon.dataBinding.tvCounponCount.setText(
                    AppUtil.getString(
                        R.string.R18,
                        limitCount.toString()
                    )
                )
            } else {
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.GONE
            }


        } else {

            dataBinding.vCouponReductionAmout.visibility = View.VISIBLE
            // 使用优惠券后
            val priceAfter = OrderUtil.getSaveInfo(
                mCouponDetailInfo!!,
                serviceCharge
            ).second.toLong()

            dataBinding.vCouponReductionAmout.setValue("-${formatMoney(priceAfter)}")

        }

        dataBinding.vCoupon.setCouponInfo(mCouponDetailInfo, serviceCharge)

        dataBinding.tvTotalAmount.text = formatMoney(totalPayMoney)
    }

    /**
     * Amount due = interest + service_charge + mgmtfee + penalty − coupon saving − early-repayment
     * discount. For example, 100 + 50 + 20 + 0 − 10 − 5 = 155. It returns 0 until the preview has
     * loaded.
     */
    val totalPayMoney: Long
        get() {
            val repayInfo = mRepayRollInfo
            if (repayInfo != null) {
                val interestAmount = repayInfo.interest_amount
                val serviceCharge = repayInfo.service_charge
                val mgmtfeeAmount = repayInfo.mgmtfee_amount
                val penaltyAmount = repayInfo.penalty_amount
                var couponAmount: Long = 0
                // 抵扣金额
                if (mCouponDetailInfo != null) {
                    couponAmount =
                        OrderUtil.getSaveInfo(mCouponDetailInfo!!, serviceCharge).second.toLong()
                }
                // 应还
                return interestAmount + serviceCharge + mgmtfeeAmount + penaltyAmount - couponAmount - dataBinding.vEarlyRepaymentDiscount.showDiscountForPreRollover(
                    repayInfo.userCoupon
                )
            }
            return 0
        }

    /** 展期预览 服务费 */
    val serviceAmount: Long
        get() {
            val repayInfo = mRepayRollInfo
            if (repayInfo != null) {
                return repayInfo.service_charge + repayInfo.mgmtfee_amount
            }
            return 0

        }

    /**
     * service_charge alone; this is the base that coupon savings are computed from.
     */
    val serviceCharge: Long
        get() {
            val repayInfo = mRepayRollInfo
            if (repayInfo != null) {
                return repayInfo.service_charge
            }
            return 0

        }

    /**
     * Runs after a successful preview load. It returns early if there is no data or the new order
     * has no child entries, because the summary text needs child.first().
     */
    override fun updateView() {
        super.updateView()
        val repayInfo = mRepayRollInfo ?: return
        if (repayInfo.new_order.child.isEmpty()) return
        val interestAmount = repayInfo.interest_amount
        val serviceCharge = repayInfo.service_charge
        val mgmtfeeAmount = repayInfo.mgmtfee_amount
        val penaltyAmount = repayInfo.penalty_amount
        var couponAmount: Long = 0
        // 抵扣金额
        if (mCouponDetailInfo != null) {
            couponAmount =
                OrderUtil.getSaveInfo(mCouponDetailInfo!!, serviceAmount).second.toLong()
        }

        // 按展期预览金额，早还折扣
        if (repayInfo.userCoupon.system.first().coupon.total_discount_amount > 0) {
            dataBinding.vEarlyRepaymentDiscount.visibility = View.VISIBLE
            dataBinding.vEarlyRepaymentDiscount.setValue(
                "-${repayInfo.userCoupon.system.first().coupon.total_discount_amount}"
            )
        } else {
            dataBinding.vEarlyRepaymentDiscount.visibility = View.GONE
        }

        dataBinding.vInterest.setValue(formatMoney(interestAmount))

        // 服务费
        dataBinding.vServiceCharge.setValue(formatMoney(serviceAmount))

        // The penalty row is hidden unless the penalty is positive, so an order that is not
        // overdue shows no zero line.
        if (penaltyAmount > 0) {
            dataBinding.vOverduePenalty.visibility = View.VISIBLE
            dataBinding.vOverduePenalty.setValue(formatMoney(penaltyAmount))
        } else {
            dataBinding.vOverduePenalty.visibility = View.GONE
        }

        // 新订单数据
        val newOrderInfo = repayInfo.new_order.child.first()

        // 提示语句
        val descriptionText = AppUtil.application.getString(R.string.OH18)
        // The due amount and expiry date of the new order's first child fill the OH18 format; the
        // formatted amount is then highlighted inside the resulting text.
        val newOrderAmount = newOrderInfo.due_amount
        val expireDays = DateUtil.getYMD(newOrderInfo.expire_at)
        val text2 = String.format(descriptionText, formatMoney(newOrderAmount), expireDays)
        //设置字体颜色
        dataBinding.tvRolloverDes.setSpannableString(text2, formatMoney(newOrderAmount), ColorUtil.getColor(R.color.shade1)) {
        }
        dataBinding.tvRolloverDes.isClickable = false


        dataBinding.tvRolloverDes.click {
            //新订单金额及到期时间点击
            showNewScheduleDialog()
        }

        // 优惠券个数
        if (repayInfo.userCoupon.can_use.isNotEmpty()) {
            dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE
        } else {
            if (repayInfo.userCoupon.out_of.isNotEmpty()) {
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE
                val limitCount = repayInfo.userCoupon.out_of.first().coupon_count
                dataBinding.vCoupon.dataBinding.tvCounponCount.text =
                    AppUtil.getString(R.string.R18, limitCount.toString())
            }
        }

        // 更新优惠券使用信息
        updateCounponView(repayInfo.userCoupon)


        /**==========还款明细完成===========*/
        // 展期原因列表
        dataBinding.layoutRollReason.removeAllViews()
        mItemRolloverReasons.clear()
        val reasonList = repayInfo.extensionReason

        for ((index, item) in reasonList.withIndex()) {

            ItemRolloverReason(this, null).also { rolloverReason ->
                rolloverReason.dataBinding.layoutContent.setBgCorner(
                    12,
                    ColorUtil.getColor(R.color.dividor)
                )
                rolloverReason.dataBinding.tvTitle.text = item.extension_reason
                // The first reason gets an 8dp top margin and the rest 12dp.
                rolloverReason.dataBinding.layoutContent.setMarginTop(AppUtil.dp2px(if (index == 0) 8f else 12f))
                rolloverReason.click {
                    // Each click handler keeps its own index, so selecting a reason only changes
                    // currentReasonIndex and repaints.
                    currentReasonIndex = index
                    updateViewAfterSelected()
                }
                dataBinding.layoutRollReason.addView(rolloverReason)
                mItemRolloverReasons.add(rolloverReason)
            }
        }
        // Applies the current selection (none at first, index −1) and sets the enabled state of
        // the next button.
        updateViewAfterSelected()
    }


    private fun loadData() {

        showLoading()

        val urlParams = HashMap<String, String>().apply {
            put("order_id", mOrderId)
        }

        lifecycleScope.launch {

            val responseInfo = RequestUtil.getInstance()
                .post("new/order/extensionPretreatment", urlParams)

            // The dialog is hidden whatever the result, but the overlay and view are only updated
            // on success.
            hideLoading()

            if (responseInfo.isServerSuccess() && responseInfo.isSuccess()) {

                dataBinding.vLoadingView.visibility = View.GONE

                // Replaces the preview data completely; the computed properties read it each time
                // they are accessed.
                mRepayRollInfo = GsonUtil.toData(
                    responseInfo.data,
                    RepayRollInfo::class.java
                )

                updateView()
            }
        }
    }

    /**
     * Paints the selected reason with a primary-color border and a checked box, and resets all
     * others. Index −1 matches no item, so every box is unchecked and the button is disabled.
     */
    fun updateViewAfterSelected() {

        if (mRepayRollInfo == null) {
            return
        }

        for ((index, item) in mItemRolloverReasons.withIndex()) {
            if (currentReasonIndex == index) {
                item.dataBinding.layoutContent.setStrokeCorner(
                    12,
                    ColorUtil.getColor(R.color.colorPrimary),
                    ColorUtil.getColor(R.color.cE6F8ED),
                    1f
                )
                item.dataBinding.ivCheckbox.setImageResource(R.mipmap.checkbox_solid_sel)
            } else {

                item.dataBinding.layoutContent.setStrokeCorner(
                    12,
                    ColorUtil.getColor(R.color.transparent),
                    ColorUtil.getColor(R.color.dividor),
                    1f
                )
                item.dataBinding.ivCheckbox.setImageResource(R.mipmap.checkbox_solid)
            }
        }


        // 选中原因后按钮才可用
        dataBinding.btnNext.isEnabled = currentReasonIndex >= 0
    }


    fun nextAction() {

        // 确保用户选择了原因
        if (currentReasonIndex < 0 || mRepayRollInfo == null) {
            return
        }

        showLoading()

        val urlParams = HashMap<String, Any>().apply {
            put("user_id", LoginModule.getUserId())
            put("order_id", mOrderId)
            put("order_num", mRepayRollInfo!!.old_order_num)
            // currentReasonIndex points into extensionReason because the reason views were built
            // from that list in the same order.
            put("reason_id", mRepayRollInfo!!.extensionReason[currentReasonIndex].id)
        }

        lifecycleScope.launch {
            val responseInfo = RequestUtil.getInstance()
                .post("new/order/extensionApply", urlParams)

            hideLoading()

            if (responseInfo.isServerSuccess() && responseInfo.isSuccess()) {
                // The response is read as an untyped map. toString turns a missing key into the
                // text "null", so only an exact "reject" value takes the rejection path.
                val responseData = GsonUtil.toData(responseInfo.data, MutableMap::class.java)!!
                val isPass = responseData["is_pass"].toString()

                if (isPass == "reject") {
                    val rejectReason = responseData["reject_reason"].toString()
                    AlertDialog.showMessageDialog(
                        this@RolloverPreviewAct,
                        null,
                        rejectReason,
                        null,
                        getString(R.string.LA16)
                    ) {
                        // After the dialog is confirmed, the key listeners are notified and this
                        // page is closed.
                        NotificationUtil.getInstance().call("create_va_success")
                        this@RolloverPreviewAct.finish()
                    }
                } else {
                    // Any value other than "reject" counts as accepted and continues the rollover
                    // flow for this order.
                    OrderModule.toRollover(mOrderId)
                }
            } else {
                // On a failed request a toast shows the server message and the page stays open.
                ToastUtil.showError(responseInfo.message)
            }
        }
    }


}
