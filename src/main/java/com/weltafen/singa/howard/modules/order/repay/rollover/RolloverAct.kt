/*
 * Shows the rollover payment screen for one order. It reads the order id from the launching
 * intent, posts it to the extension pretreatment endpoint, parses the reply into RepayRollInfo and
 * fills the fee rows, the new repayment schedule and the coupon state. Most methods read
 * mRepayRollInfo and do nothing, or return 0, until that request succeeds. Choosing a coupon
 * recomputes the payable total. The next button hands that total and the coupon number to the pay
 * method screen, and a "create_va_success" notification closes this screen.
 */
package com.weltafen.singa.howard.modules.order.repay.rollover

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.databinding.ActRolloverBinding
import com.weltafen.singa.databinding.ItemRepayBinding
import com.weltafen.singa.databinding.ViewServiceExplanationDialogBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.dialogs.RepaymentScheduleBean
import com.weltafen.singa.howard.dialogs.RepaymentScheduleDialog
import com.weltafen.singa.howard.dialogs.SelectCouponDialog
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo
import com.weltafen.singa.howard.modules.beans.order.CouponInfo
import com.weltafen.singa.howard.modules.beans.order.OrderType
import com.weltafen.singa.howard.modules.beans.order.RepayRollInfo
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.order.order.OrderUtil
import kotlinx.coroutines.launch

class RolloverAct : BaseActivity<ActRolloverBinding>() {

    private val mItemRepayBindings = mutableListOf<ItemRepayBinding>()
    /**
     * Set in initData before loadData runs. A missing extra leaves it empty, and the empty value
     * is still posted as order_id.
     */
    private var mOrderId = ""
    private var mCurrentSelect = 3
    /**
     * Null until loadData succeeds. Every reader guards with a safe call, so clicks made before
     * then do nothing.
     */
    private var mRepayRollInfo: RepayRollInfo? = null
    /**
     * Set by the SelectCouponDialog callback. Null means no coupon: updateCounponView then shows
     * counts instead of a reduction, and the next button passes an empty coupon number.
     */
    private var mCouponDetailInfo: CouponDetailInfo? = null
    override fun getLayoutRes(): Int {
        return R.layout.act_rollover
    }

    override fun initData() {
        super.initData()
        mOrderId = intent.getStringExtra("order_id") ?: ""
        loadData()
    }

    override fun initView() {
        EventUtil.fb("payment_page", mapOf("scene" to "rollover"))
        KefuUtil.kefuRepayDetail = dataBinding.myTabbar.dataBinding.layoutRight
        KefuUtil.showKefu()
        KefuUtil.event(2)

        // Only the success path in loadData hides this. If the request fails, the loading view
        // stays visible.
        dataBinding.vLoadingView.visibility = View.VISIBLE

        dataBinding.layout1.setBgCorner(12, Color.WHITE)
        dataBinding.layoutRepaymentDetail.setBgCorner(12, Color.WHITE)

        dataBinding.layout1.click {
            mRepayRollInfo?.let {
                // Each child of the new order becomes one schedule row, and every row is forced to
                // order_status 40 whatever the child's own data says.
                val list = it.new_order.child.map {
                    RepaymentScheduleBean()
                        .apply { fillWithChildOrderBean(it) }
                        .apply { order_status = 40 }
                }
                RepaymentScheduleDialog().show(list, OrderType.Review.value, this, supportFragmentManager)
            }
        }

        dataBinding.vServiceCharge.dataBinding.ivInfo.visibility = View.VISIBLE
        dataBinding.vServiceCharge.click {
            showAmountExplanationDialog()
        }

        dataBinding.vCoupon.click {
            mRepayRollInfo?.let { info ->
                SelectCouponDialog().also {
                    // Stores the picked coupon and redraws the coupon row and the total.
                    it.callback = {
                        mCouponDetailInfo = it
                        mRepayRollInfo?.let { rollInfo ->
                            updateCounponView(rollInfo.userCoupon)
                        }
                    }
                }.show(getServiceCharge(), info.userCoupon, mCouponDetailInfo, this, supportFragmentManager)
            }
        }

        dataBinding.vCoupon.visibility = View.GONE

        dataBinding.btnNext.click {
            // Passes the order id, the current total from getTotalPayMoney, and the chosen coupon
            // number, or an empty string when none is selected.
            OrderModule.toPayMethodAct(0,mOrderId,getTotalPayMoney(),mCouponDetailInfo?.coupon_num ?: "")
        }

    }

    override fun initNotification() {
        super.initNotification()
        // Registered with this activity as owner. When a virtual account is created, the screen
        // closes.
        NotificationUtil.getInstance().register("create_va_success", this) {
            finish()
        }
    }

    /**
     * With no coupon chosen, this shows the first usable entry's count through R17, with the count
     * highlighted. Failing that, it shows the first out_of entry's count through R18. If both
     * lists are empty, the count is hidden. With a coupon chosen, it shows the saving as a
     * negative amount instead. In every case it ends by refreshing the coupon row and the total.
     */
    fun updateCounponView(couponInfo: CouponInfo){
        if(mCouponDetailInfo == null){
            dataBinding.vCouponReductionAmout.visibility = View.GONE
            if(couponInfo.can_use.isNotEmpty())
            {
                dataBinding.vCoupon.dataBinding.tvCounponCount.setTextColor(ColorUtil.getColor(R.color.primary_text))
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE
                val count = couponInfo.can_use.first().coupon_count.toString()
                val text = AppUtil.getString(R.string.R17,count)
                dataBinding.vCoupon.dataBinding.tvCounponCount.setSpannableString(text,count, ColorUtil.getColor(R.color.shade1)){
                }
            }
            else if(couponInfo.out_of.isNotEmpty())
            {
                dataBinding.vCoupon.dataBinding.tvCounponCount.setTextColor(ColorUtil.getColor(R.color.primary_text))
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE
                dataBinding.vCoupon.dataBinding.tvCounponCount.text = AppUtil.getString(R.string.R18, couponInfo.out_of.first().coupon_count.toString())
            }
            else
            {
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.GONE
            }
        }else{
            dataBinding.vCouponReductionAmout.visibility = View.VISIBLE
            // The second value of the returned pair is the saving, and it is truncated to Long
            // before formatting.
            val saveInfo = OrderUtil.getSaveInfo(mCouponDetailInfo!!,getServiceCharge())
            dataBinding.vCouponReductionAmout.setValue("-${saveInfo.second.toLong().formatMoney()}")
        }
        dataBinding.vCoupon.setCouponInfo(mCouponDetailInfo,getServiceCharge())

        dataBinding.tvTotalRollAmount.text = getTotalPayMoney().formatMoney()
    }

    /**
     * The total is interest + service charge + management fee + penalty − coupon saving − early
     * discount. For example, 1000 + 500 + 200 + 0 − 100 − 50 = 1550. The method returns 0 before
     * data is loaded.
     */
    fun getTotalPayMoney(): Long {
        var money = 0L
        mRepayRollInfo?.also {
            val interest_amount = it.interest_amount
            val service_charge = it.service_charge

            val mgmtfee_amount = it.mgmtfee_amount
            val penalty_amount = it.penalty_amount

            var couponCutAmount = 0L
            if (mCouponDetailInfo != null) {
                // The coupon saving is measured against the service charge only, not against the
                // management fee.
                couponCutAmount = OrderUtil.getSaveInfo(mCouponDetailInfo!!, getServiceCharge()).second.toLong()
            }

            // The early discount comes from the discount view's showDiscountForPreRollover call,
            // so the total depends on that view as well as on the loaded data.
            val earlyDiscountAmount = dataBinding.vEarlyRepaymentDiscount.showDiscountForPreRollover(it.userCoupon)

            money = interest_amount + service_charge +
                    mgmtfee_amount + penalty_amount -
                    couponCutAmount - earlyDiscountAmount
        }
        return money
    }

    /**
     * 展叠服务费模式的说明
     */
    fun showAmountExplanationDialog() {
        // The management fee is explained as R22 × OH48 × its rate, and the rollover fee as R22 ×
        // extension_proportion. Both rates go through OrderUtil.formatRate before the percent sign
        // is added.
        mRepayRollInfo?.also {
            val rate1 = OrderUtil.formatRate(it.mgmtfee_rate.toDouble())
            val rate2 = OrderUtil.formatRate(it.extension_proportion.toDouble())

            val mActivity = this
            val dialogBinding = DataBindingUtil.inflate<ViewServiceExplanationDialogBinding>(
                LayoutInflater.from(mActivity), R.layout.view_service_explanation_dialog, null, false
            )
            dialogBinding.apply {
                tvLoanServiceFee.text = AppUtil.getString(R.string.LA107, ":  ${it.mgmtfee_amount.formatMoney()}")
                tvLoanServiceFeeDes.text = "=${getString(R.string.R22)}*${getString(R.string.OH48)}*${rate1}%"

                tvRollServiceFee.text = AppUtil.getString(R.string.LA108, ":  ${it.service_charge.formatMoney()}")
                tvRollServiceFeeDes.text = "=${getString(R.string.R22)}*${rate2}%"
            }

            AlertDialog.showMessageDialog(mActivity, getString(R.string.OH47), 0, dialogBinding.root, null, getString(R.string.LA109)) {}
        }
    }

    /**
     * This is the sum shown in the service charge row, for example 500 service + 200 management =
     * 700.
     */
    fun getServiceAmount(): Long {
        var money = 0L

        mRepayRollInfo?.also {
            money = it.service_charge + it.mgmtfee_amount
        }

        return money
    }

    /**
     * Service charge alone. It is the base used by the coupon picker and for the coupon saving in
     * the total.
     */
    fun getServiceCharge(): Long {
        var money = 0L

        mRepayRollInfo?.also {
            money = it.service_charge
        }

        return money
    }

    override fun updateView() {

        super.updateView()
        // Fills the rows from the loaded data. It runs only after loadData has stored
        // mRepayRollInfo.
        mRepayRollInfo?.also {
            val interest_amount = it.interest_amount
            val service_charge = it.service_charge

            val mgmtfee_amount = it.mgmtfee_amount
            val penalty_amount = it.penalty_amount

            var couponCutAmount = 0L
            if (mCouponDetailInfo != null) {
                couponCutAmount = OrderUtil.getSaveInfo(mCouponDetailInfo!!, getServiceAmount()).second.toLong()
            }


            dataBinding.vInterest.setValue(interest_amount.formatMoney())
            val earlyDiscountAmount = dataBinding.vEarlyRepaymentDiscount.showDiscountForPreRollover(it.userCoupon)

            dataBinding.vServiceCharge.setValue(getServiceAmount().formatMoney())

            // The penalty row is shown only for a positive amount. Zero or negative hides it.
            if (penalty_amount > 0) {
                dataBinding.vOverduePenalty.visibility = View.VISIBLE
                dataBinding.vOverduePenalty.setValue(penalty_amount.formatMoney())
            } else {
                dataBinding.vOverduePenalty.visibility = View.GONE
            }

            // Only the first child describes the new due amount and date. An empty child list
            // makes first() throw NoSuchElementException.
            val child = it.new_order.child.first()
            // OH18 is filled with the due amount and the expiry date, and the amount is then
            // highlighted in shade1.
            val text = (AppUtil.application.getString(R.string.OH18)).format(
               child.due_amount.formatMoney(), DateUtil.getYMD(child.expire_at))
            dataBinding.tvRolloverDes.setSpannableString(text,child.due_amount.formatMoney(),ColorUtil.getColor(R.color.shade1)){

            }

            if(it.userCoupon.can_use.isNotEmpty())
            {
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE
            }
            else if(it.userCoupon.out_of.isNotEmpty())
            {
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE
                dataBinding.vCoupon.dataBinding.tvCounponCount.text = AppUtil.getString(R.string.R18, it.userCoupon.out_of.first().coupon_count.toString())
            }
            // This runs last, so its count text, reduction row and total override the visibility
            // set just above.
            updateCounponView(it.userCoupon)
        }
    }


    /**
     * Runs the request in lifecycleScope, so it is cancelled with the activity. Both the server
     * check and the business check must pass; otherwise nothing is updated.
     */
    private fun loadData() {
        val map = HashMap<String, String>()
        map["order_id"] = mOrderId
        lifecycleScope.launch {
            val response = RequestUtil.getInstance().post("new/order/extensionPretreatment", map)
            if (response.isServerSuccess() && response.isSuccess()) {
                dataBinding.vLoadingView.visibility = View.GONE
                // Assigned before updateView so that method's null guard sees the new data.
                mRepayRollInfo = GsonUtil.toData(response.data, RepayRollInfo::class.java)
                updateView()
            }
        }
    }
}
