/*
 * Shows the details of one past repayment, identified by a virtual account number passed in the
 * launching intent. initData reads that number and calls loadData. loadData posts it to the server
 * inside lifecycleScope, parses the reply into mVaDetailBean and then calls updateView to fill the
 * page. updateView shows either the rollover block or the itemized block, chosen by is_extension,
 * then loads the bank logo and shows the account number and payment time. A failed request shows a
 * generic error and closes the screen.
 */
package com.weltafen.singa.howard.modules.order.order

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.databinding.ActRepaymentDetailBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.formatMoney2
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.beans.order.VaDetailBean
import com.weltafen.singa.howard.modules.order.OrderModule
import com.zennorix.base.utils.UIViewUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch

class RepaymentHistoryDetailAct : BaseActivity<ActRepaymentDetailBinding>() {
    private var mVaNumber = ""
    private var isRollover = false
    /**
     * Null until a successful response is parsed, and updateView and the view-detail click both do
     * nothing while it is null.
     */
    var mVaDetailBean: VaDetailBean? = null

    override fun initData() {
        super.initData()
        dataBinding.myTabbar.showRightBtn(KefuUtil.showKefu) {
            KefuUtil.jumpVA()
        }
        // Falls back to an empty string when the intent carries no va_number extra, and that value
        // is still sent as va_num.
        mVaNumber = intent.getStringExtra("va_number")?:""
        loadData()
    }

    override fun initView() {
        dataBinding.layout1.setBgCorner(12,Color.WHITE)
        dataBinding.layoutRepaymentDetail.setBgCorner(12,Color.WHITE)
        dataBinding.layoutRepaymentDetailRollover.setBgCorner(12,Color.WHITE)
        dataBinding.layoutPayMethod.setBgCorner(12,Color.WHITE)
        // A tap before the data arrives is ignored because mVaDetailBean is still null; afterwards
        // it opens the order detail for new_va.order_id.
        dataBinding.btnViewLoadDetail.click {
            mVaDetailBean?.let {
                OrderModule.toOrderDetailAct(it.new_va.order_id)
            }
        }
        // The loading placeholder stays visible until the request returns, and both result
        // branches hide it.
        dataBinding.vLoadingView.visibility = View.VISIBLE
    }


    fun loadData() {
        showLoading()

        val map = HashMap<String, String>()
        map["va_num"] = mVaNumber

        // The coroutine is bound to the activity lifecycle, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            val response = RequestUtil.instance.post("new/order/getVaDetail", map)
            hideLoading()
            if (response.isSuccess()) {
                dataBinding.vLoadingView.visibility = View.GONE
                mVaDetailBean =
                    GsonUtil.toData(response.data, VaDetailBean::class.java)
                updateView()
            } else {
                dataBinding.vLoadingView.visibility = View.GONE
                ToastUtil.showCommonError()
                // Closing on failure keeps the user from staying on a page with no data.
                finish()
            }
        }
    }

    override fun updateView() {
        super.updateView()
        mVaDetailBean?.also {
            // Only an is_extension of exactly 1 selects the rollover layout; any other value uses
            // the itemized breakdown.
            isRollover = it.is_extension == 1
            dataBinding.tvRepaymentAmount.text = formatMoney2(it.va_info.repayment_amount)
            if(isRollover){
                dataBinding.layoutRepaymentDetail.visibility = View.GONE
                dataBinding.layoutRepaymentDetailRollover.visibility = View.VISIBLE
                dataBinding.vRolloverDetail.updateView(it)
            }else{
                dataBinding.layoutRepaymentDetail.visibility = View.VISIBLE
                dataBinding.layoutRepaymentDetailRollover.visibility = View.GONE
                dataBinding.vInterest.setValue(formatMoney(it.repayment_detail.interest_amount))
                // Reduction rows appear only for positive amounts: a discounted_price of 5000
                // shows "-" followed by the formatted 5000, while 0 hides the row.
                if(it.repayment_detail.discounted_price > 0){
                    dataBinding.vMemberReductionAmout.visibility = View.VISIBLE
                    dataBinding.vMemberReductionAmout.setValue("-" + formatMoney(it.repayment_detail.discounted_price))
                }else{
                    dataBinding.vMemberReductionAmout.visibility = View.GONE
                }

                dataBinding.vLoanPrincipal.setValue(formatMoney(it.repayment_detail.contract_amount))
                dataBinding.vServiceCharge.setValue(formatMoney(it.repayment_detail.mgmtfee_amount))
                if(it.repayment_detail.penalty_amount > 0){
                    dataBinding.vOverduePenalty.visibility = View.VISIBLE
                    dataBinding.vOverduePenalty.setValue(formatMoney(it.repayment_detail.penalty_amount))
                }else{
                    dataBinding.vOverduePenalty.visibility = View.GONE
                }
                // In the itemized branch, a repayment amount of zero or less hides the VA number
                // row and the bank logo.
                if(it.va_info.repayment_amount <= 0){
                    dataBinding.vVaNumber.visibility = View.GONE
                    dataBinding.layoutBankLogo.visibility = View.GONE
                }
                if(it.repayment_detail.coupon_discounted_price > 0){
                    dataBinding.vCouponReductionAmout.visibility = View.VISIBLE
                    dataBinding.vCouponReductionAmout.setValue("-" + formatMoney(it.repayment_detail.coupon_discounted_price))
                }else{
                    dataBinding.vCouponReductionAmout.visibility = View.GONE
                }
            }


            // The logo loads in both branches, and the custom target sets the drawable itself only
            // once the image is ready.
            Glide.with(this).load(it.payment_info.payment_methods.bank_logo).into(object : SimpleTarget<Drawable>(){
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    dataBinding.ivBankLogo.setImageDrawable(resource)
                }
            })
            // The displayed number comes from the intent value in mVaNumber, not from the
            // response.
            val vaNum = UIViewUtil.formatNumber(mVaNumber)
            dataBinding.vVaNumber.setValue(vaNum)
            dataBinding.vPayTime.setValue(DateUtil.formatShowTime2(it.payment_info.payment_time))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_repayment_detail
    }
}
