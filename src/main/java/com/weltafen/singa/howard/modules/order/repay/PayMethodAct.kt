/*
 * Shows the repayment banks for an order and sends the user on, either to an agreement page or to
 * virtual account creation. initData reads the order id, coupon, total amount and mode from the
 * intent, then loadData fetches the bank list. loadData inflates one row per bank: tag 0 rows go
 * to one container, and all other rows go to a second container that shows min/max limits.
 * updateBankListView repaints every row from mCurrentSelect and disables limited rows whose range
 * excludes the total. btnNext routes through nextAction, and a successful VA creation broadcasts
 * create_va_success, which initNotification answers by finishing.
 */
package com.weltafen.singa.howard.modules.order.repay

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.beans.repay.RepayBankResp
import com.weltafen.singa.buildnew.beans.repay.RepayVAResp
import com.weltafen.singa.buildnew.beans.repay.VirtualAccountRequest
import com.weltafen.singa.buildnew.http.ApiSubscriObs
import com.weltafen.singa.buildnew.http.ApiSubscriber
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.buildnew.main.MainModel
import com.weltafen.singa.buildnew.repay.RepayModel
import com.weltafen.singa.databinding.ActPayMethodBinding
import com.weltafen.singa.databinding.ItemRepayBankBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ServerUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayMethodAct : BaseActivity<ActPayMethodBinding>() {

    /**
     * Index into both mData and mBankBindings for the chosen bank. A value of -1 means nothing is
     * selected, and nextAction then does nothing.
     */
    var mCurrentSelect = 0
    /**
     * Amount to repay from the "amount" extra. It is compared against each limited bank's min and
     * max and shown as the total.
     */
    private var mTotalAmount: Long = 0
    private var mType = 0 // 0协议还款，1直接创建vaNumber
    private var mData = listOf<RepayBankResp>()
    /**
     * Row bindings kept in the same order as mData, so one index i addresses both lists. They are
     * filled once, in loadData's success path.
     */
    private val mBankBindings = mutableListOf<ItemRepayBankBinding>()
    private var mOrderId = ""
    private var mCounponNumber = ""

    override fun getLayoutRes(): Int {
        return R.layout.act_pay_method
    }

    override fun initData() {
        super.initData()

        // The spinner stays visible until the bank list request ends; onFinish hides it on both
        // success and failure.
        dataBinding.vLoadingView.visibility = View.VISIBLE

        mType = intent.getIntExtra("type", 0)
        mOrderId = intent.getStringExtra("order_id") ?: ""
        // An empty string means no coupon; createVaAction attaches a coupon only when this is
        // non-empty.
        mCounponNumber = intent.getStringExtra("key_coupon_number") ?: ""
        mTotalAmount = intent.getLongExtra("amount", 0)

        loadData()
    }

    private fun loadData(){
        val params = HashMap<String, String>()
        params["type"] = "repayment_bank"
        MainModel().getBankList2(params, object : ApiSubscriObs<List<RepayBankResp>>() {
            override fun onInit() {
            }

            override fun onFinish() {
                dataBinding.vLoadingView.visibility = View.GONE
            }

            override fun onSuccess(data: List<RepayBankResp>?) {

                // The response can arrive after the activity is closed, and inflating rows then
                // would use a destroyed context.
                if(isDestroyed){
                    return
                }

                if (data == null) {
                    return
                }

                mData = data
                // Row index i matches mData, so click handlers can store it directly in
                // mCurrentSelect.
                for((i, item) in mData.withIndex()) {
                    val bankItemBind =
                        DataBindingUtil.inflate<ItemRepayBankBinding>(
                            LayoutInflater.from(
                                this@PayMethodAct
                            ),
                            R.layout.item_repay_bank,
                            null,
                            false
                        )
                    mBankBindings.add(bankItemBind)
                    bankItemBind.layoutContent.setBgCorner(12, ColorUtil.getColor(R.color.color_white))
                    bankItemBind.layoutContent.click {

                    }

                    // Glide loads the logo asynchronously, and the custom target puts the drawable
                    // into ivBankLogo when it is ready.
                    Glide.with(this@PayMethodAct).load(item?.bankLogo).into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            bankItemBind.ivBankLogo.setImageDrawable(resource)
                        }
                    })

                    // Tag 0 banks have no amount limit and go to the first container. Any other
                    // tag is treated as limited, gets its range text, and goes to
                    // layoutRepaymentDetail2.
                    if (item != null && item.tag == 0) {

                        bankItemBind.tvAllowAmount.visibility = View.GONE
                        bankItemBind.layoutContent.click {
                            mCurrentSelect = i
                            updateBankListView()
                        }
                        dataBinding.layoutRepaymentDetail.addView(
                            bankItemBind.root,
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        )

                    } else {

                        bankItemBind.ivCheckbox.setImageResource(R.mipmap.checkbox_solid_not)
                        bankItemBind.tvAllowAmount.visibility = View.VISIBLE
                        // The range is built from the item's min and max; for example, min 10000
                        // and max 5000000 show both formatted amounts after "Batas nominal:".
                        bankItemBind.tvAllowAmount.setText("Batas nominal:" + formatMoney(item!!.min) + " - " + formatMoney(item.max))

                        dataBinding.layoutRepaymentDetail2.addView(
                            bankItemBind.root,
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        )
                    }
                }

                // Applies selection styling and range rules once every row exists. mCurrentSelect
                // starts at 0, so the first row is preselected unless its range rejects the total.
                updateBankListView()
                dataBinding.tvTotalRepayment.setText(formatMoney(mTotalAmount))
            }

            override fun onFailure(msg: String, code: Int) {

            }
        })
    }

    override fun initView() {

        // Passes KefuUtil.showKefu as the button's visibility flag and KefuUtil.jumpRepay as its
        // action.
        dataBinding.myTabbar.showRightBtn(KefuUtil.showKefu) { KefuUtil.jumpRepay() }

        dataBinding.btnNext.click {
            nextAction()
        }
    }

    override fun initNotification() {
        super.initNotification()
        // Closes this screen when create_va_success is called; createVaAction triggers that call
        // itself after its delay.
        NotificationUtil.getInstance().register("create_va_success", this) {
            finish()
        }
    }

    private fun nextAction() {

        // Guards both paths against an empty list and against the -1 that updateBankListView sets
        // when the selected limited bank rejects the total.
        if (this.mData.isEmpty() || mCurrentSelect < 0) {
            return
        }

        // Mode 0 opens the protocol4 agreement page with the order id, the selected bank code and
        // the coupon number, instead of creating a VA here.
        if (mType == 0) { // 0协议还款，直接重定向

            val mData = this.mData[mCurrentSelect]
            if (mData != null) {
                MyWebViewModule.toAgreement(
                    ServerUtil.getServerHost() + "protocol4?order_id=${mOrderId}",
                    mOrderId,
                    mData.bankCode,
                    mCounponNumber
                )
            }
        } else {
            createVaAction()
        }
    }

    fun createVaAction() {

        // Relies on the guard in nextAction, so mCurrentSelect must be a valid index when this
        // runs.
        var mData = this.mData[mCurrentSelect]

        if (mData != null) {

            var request = VirtualAccountRequest()
            request.loanID = mOrderId
            request.bankCode = mData.bankCode
            request.extension_va_to_repay_va = OrderModule.extension_va_to_repay_va
            // The coupon is sent as a one-element list only when a number was passed in; otherwise
            // the coupon field is left unset.
            if (mCounponNumber.length > 0) {
                request.coupon = listOf(mCounponNumber)
            }

            // Staged installment ids from OrderModule.repayOrders are sent only when there are
            // any.
            if (OrderModule.repayOrders.isNotEmpty()) {
                request.stagingIdList = OrderModule.repayOrders.toTypedArray()
            }

            // onFinish hides the loading overlay, which covers both success and failure.
            showLoading()
            RepayModel().getVirtualAccount(request, object : ApiSubscriber<RepayVAResp>() {
                override fun onInit() {
                }

                override fun onSuccess(t: RepayVAResp?) {
                    ToastUtil.showSuccess(getString(R.string.R33))
                    // A null body still shows the success toast and closes the screen; it only
                    // skips opening the VA detail screen.
                    if (t != null) {
                        OrderModule.toVaDetailAct(t.vaNumber)
                    }
                    // The 100 ms delay runs in lifecycleScope, so it is cancelled if the activity
                    // is destroyed first. Otherwise the notification fires and the screen
                    // finishes.
                    lifecycleScope.launch {
                        delay(100)
                        NotificationUtil.getInstance().call("create_va_success")
                        finish()
                    }
                }

                // On failure the screen stays open and shows the server message, so the user can
                // retry or pick another bank.
                override fun onFailure(msg: String, code: Int) {
                    ToastUtil.showError(msg)
                }

                override fun onFinish() {
                    hideLoading()
                }

            })
        }

    }


    /**
     * Repaints every row from mCurrentSelect and rewires its clicks. It runs after the rows are
     * built and again on each row tap, which sets the index and then calls back in.
     */
    fun updateBankListView() {
        for ((i, item) in mData.withIndex()) {
            val viewBind = mBankBindings[i]
            // The select handler is reinstalled on every pass, and the out-of-range branch below
            // may replace it with a no-op.
            viewBind.layoutContent.click {
                mCurrentSelect = i
                updateBankListView()
            }

            // A selected limited bank whose range excludes the total drops the selection. For
            // example, a total of 50000 with min 100000 sets mCurrentSelect to -1, so no row is
            // highlighted and Next does nothing.
            if (i == mCurrentSelect && item.tag == 1 && (mTotalAmount < item.min || mTotalAmount > item.max)) {
                mCurrentSelect = -1
            }
            // The selected row gets a light green fill and the checked icon.
            if (i == mCurrentSelect) {
                viewBind.layoutContent.setBgCorner(12, Color.parseColor("#E6F8ED"))
                viewBind.ivCheckbox.setImageResource(R.mipmap.checkbox_solid_sel)
            } else {
                // The color -1 is the all-ones ARGB int, which is opaque white.
                viewBind.layoutContent.setBgCorner(12, -1)
                viewBind.ivCheckbox.setImageResource(R.mipmap.checkbox_solid)

                // Only tag 1 rows are range-checked here.
                if(item.tag == 1) {
                    // An out-of-range limited row shows the blocked icon, and its click is
                    // replaced with an empty handler, so it cannot be selected.
                    if(mTotalAmount < item.min){
                        viewBind.ivCheckbox.setImageResource(R.mipmap.checkbox_solid_not)
                        viewBind.layoutContent.click {

                        }
                    } else if(mTotalAmount > item.max){
                        viewBind.ivCheckbox.setImageResource(R.mipmap.checkbox_solid_not)
                        viewBind.layoutContent.click {

                        }
                    }
                }
            }
        }
    }
}
