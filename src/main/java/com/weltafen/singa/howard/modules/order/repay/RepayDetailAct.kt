/*
 * Shows the repayment screen for one loan order. It loads the repayment detail and the member
 * data, lists each child installment whose order_status is 40 as a row, and lets the user select a
 * run of rows from the first one up to mCurrentSelect. Every change to the selection or coupon
 * goes through loadDataAfterSelected, which re-prices a chosen coupon and then calls
 * updateViewAfterSelected to total the selected rows. Next stores the chosen child ids in
 * OrderModule.repayOrders and either opens the pay method screen or, when nothing is left to pay,
 * requests a virtual account.
 */
package com.weltafen.singa.howard.modules.order.repay

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.beans.repay.RepayVAResp
import com.weltafen.singa.buildnew.beans.repay.VirtualAccountRequest
import com.weltafen.singa.buildnew.http.ApiSubscriber
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.buildnew.repay.RepayModel
import com.weltafen.singa.databinding.ActOrderRepayBinding
import com.weltafen.singa.databinding.ItemRepayBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setBgCornerTopLeftAndBottomRight
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.extentions.toMyLong
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.dialogs.RepaymentScheduleBean
import com.weltafen.singa.howard.dialogs.RepaymentScheduleDialog
import com.weltafen.singa.howard.dialogs.SelectCouponDialog
import com.weltafen.singa.howard.modules.beans.order.ChildOrderBean
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo
import com.weltafen.singa.howard.modules.beans.order.CouponInfo
import com.weltafen.singa.howard.modules.beans.order.OrderType
import com.weltafen.singa.howard.modules.beans.order.RepayBean
import com.weltafen.singa.howard.modules.home.LevelDiscountInfo
import com.weltafen.singa.howard.modules.mine.beans.MineBean
import com.weltafen.singa.howard.modules.order.OrderModule
import kotlinx.coroutines.launch

class RepayDetailAct : BaseActivity<ActOrderRepayBinding>() {

    /**
     * Parsed in loadData and null until both of its requests succeed; getTotalPayMoney,
     * getTotalAmount and updateViewAfterSelected return early while it is null.
     */
    var mRepayBean: RepayBean? = null
    /**
     * Filled by the same request pair as mRepayBean; showDiscount reads the member level from it
     * for the discount label.
     */
    var mMineBean: MineBean? = null
    /**
     * Read from the "order_id" intent extra in initData, or empty if that extra is missing. It is
     * sent as order_id, loanID and master_order_id.
     */
    var mOrderId: String = ""
    /**
     * Holds one binding per row built in updateView, in the same order as getCanUseChild().
     * updateViewAfterSelected looks up rows by that position, so the two lists must stay the same
     * length.
     */
    private val mItemRepayBindings = mutableListOf<ItemRepayBinding>()

    // index of the last selected installment
    private var mCurrentSelect = 3

    override fun initView() {
        EventUtil.fb("payment_page", mapOf("scene" to "repay"))
        dataBinding.myTabbar.showRightBtn(KefuUtil.showKefu) {
            KefuUtil.jumpRepay()
        }
        dataBinding.layout1.setBgCorner(12, Color.WHITE)
        dataBinding.layoutRepaymentDetail.setBgCorner(12, Color.WHITE)
        // The schedule dialog gets every child installment, including those that getCanUseChild
        // leaves out.
        dataBinding.tvViewDetail.click {
            mRepayBean?.let {
                RepaymentScheduleDialog().show(
                    it.order.order_detail.child.map { child ->
                        RepaymentScheduleBean().fillWithChildOrderBean(child)
                    },
                    OrderType.InProgress.value,
                    this,
                    supportFragmentManager
                )
            }
        }

        dataBinding.vCoupon.dataBinding.vClick.click {
            showSelectCouponDialog()
        }
        dataBinding.btnNext.click {
            // Pays the payable installments from the first up to mCurrentSelect. For example, with
            // 5 payable installments and mCurrentSelect 2, the first three ids are stored.
            val canUseChild = getCanUseChild()
            val payChildOrders = canUseChild.filterIndexed { index, childOrderBean ->
                index <= mCurrentSelect
            }
            OrderModule.repayOrders = payChildOrders.map { it.id }.toMutableList()
            // When the total after discounts is zero or less, the pay method screen is skipped and
            // a virtual account is requested directly.
            if (getTotalPayMoney() > 0) {
                // mCurrentSelect + 1 is the number of selected installments. showDiscount also
                // shows or hides the discount row as a side effect.
                val discount = showDiscount(mRepayBean!!.coupon, mCurrentSelect + 1)
                val prepayDiscount = showEarlyRepaymentDiscount(mRepayBean!!.coupon)
                // The early repayment prompt appears only when all three hold: the server reports
                // unexpired installments, no level discount applies to the current count, and not
                // every payable installment is selected.
                if (mRepayBean!!.early_settlement_judgment.have_unexpired && discount <= 0L && mCurrentSelect < canUseChild.size - 1) {
                    // The dialog gets the early discount (0 when
                    // not_have_early_settlement_discount is set), the total for the current
                    // selection and the total for all payable installments.
                    AlertDialog.showEarlyRepaymentDialog(
                        this,
                        if (mRepayBean!!.early_settlement_judgment.not_have_early_settlement_discount) 0L else prepayDiscount,
                        getTotalPayMoney(),
                        getTotalPayMoney(true),
                        mRepayBean!!
                    ) {
                        // A result of -1 switches to paying every payable installment. repayOrders
                        // is rebuilt from all of them and the all-installment total is sent. Any
                        // other result keeps the current selection and its total.
                        if (it == -1) {
                            OrderModule.repayOrders =
                                getCanUseChild().mapIndexed { index, it -> it.id }.toMutableList()
                            OrderModule.toPayMethodAct(
                                1,
                                mOrderId,
                                getTotalPayMoney(true),
                                mCouponDetailInfo?.coupon_num ?: ""
                            )
                        } else {
                            OrderModule.toPayMethodAct(
                                1,
                                mOrderId,
                                getTotalPayMoney(),
                                mCouponDetailInfo?.coupon_num ?: ""
                            )
                        }
                    }
                } else {
                    OrderModule.toPayMethodAct(
                        1,
                        mOrderId,
                        getTotalPayMoney(),
                        mCouponDetailInfo?.coupon_num ?: ""
                    )
                }
            } else {
                createVaAction()
            }
        }
        // Switches between selecting all rows and selecting only the first. For example, with 4
        // payable rows and mCurrentSelect 1, one tap sets 3 and a second tap sets 0.
        dataBinding.checkboxAll.click {
            if (mCurrentSelect != getCanUseChild().size - 1) {
                mCurrentSelect = getCanUseChild().size - 1
            } else {
                mCurrentSelect = 0
            }
            loadDataAfterSelected()
        }
    }


    /**
     * The coupon the user picked, or null. loadDataAfterSelected clears it when it cannot be used
     * for the current selection, and a failed createVaAction also clears it.
     */
    var mCouponDetailInfo: CouponDetailInfo? = null
    /**
     * The discount from the last successful trial calculation. It counts only while
     * mCouponDetailInfo is non-null, and getCounponAmount caps it at the total.
     */
    var mCouponAmount = 0L

    private fun showSelectCouponDialog() {
        SelectCouponDialog().let {
            // Picking a coupon first selects every payable installment, so the coupon is checked
            // and priced against the full selection.
            it.callback = {
                mCurrentSelect = getCanUseChild().size - 1
                mCouponDetailInfo = it
                loadDataAfterSelected()
            }
            // The dialog opens only after the repayment data has loaded; before that, the tap does
            // nothing.
            mRepayBean?.let { repayBean ->
                it.show(
                    0L,
                    repayBean.coupon,
                    mCouponDetailInfo,
                    this@RepayDetailAct,
                    supportFragmentManager
                )
            }
        }
    }

    /**
     * Requests a virtual account for this order, with the child ids stored in
     * OrderModule.repayOrders and the chosen coupon if there is one. btnNext uses this path when
     * the amount to pay is zero.
     */
    fun createVaAction() {
        val request = VirtualAccountRequest()
        request.loanID = mOrderId
        request.bankCode = "1"
        request.extension_va_to_repay_va = 0
        mCouponDetailInfo?.let {
            request.coupon = listOf(it.coupon_num)
        }
        // stagingIdList stays unset when no child ids have been stored.
        if (OrderModule.repayOrders.isNotEmpty()) {
            request.stagingIdList = OrderModule.repayOrders.toTypedArray()
        }
        showLoading()
        val model = RepayModel()
        model.getVirtualAccount(
            request,
            object : ApiSubscriber<RepayVAResp>() {
                override fun onInit() {}

                // If the response body is null, the screen stays open and nothing else happens.
                override fun onSuccess(t: RepayVAResp?) {
                    if (t != null) {
                        OrderModule.toRepaySuccessAct(mOrderId)
                        finish()
                    }
                }

                // On failure the coupon is dropped and the whole detail is reloaded, so the screen
                // then shows prices without the coupon.
                override fun onFailure(msg: String, code: Int) {
                    ToastUtil.showError(msg)
                    mCouponDetailInfo = null
                    loadData()
                }

                override fun onFinish() {
                    hideLoading()
                }
            }
        )

    }


    /**
     * Walks all child installments and writes each one's 1-based position among all children into
     * index, so row numbers keep gaps. For example, if child 1 is not status 40, the first row
     * shows 2. Only children with order_status 40 are kept. runCatching swallows any exception: a
     * null mRepayBean gives an empty list, and a failure part way keeps the items collected so
     * far.
     */
    fun getCanUseChild(): MutableList<ChildOrderBean> {
        val newList = mutableListOf<ChildOrderBean>()
        kotlin.runCatching {
            mRepayBean!!.order.order_detail.child.forEachIndexed { index, child ->
                child.index = index + 1
                if (child.order_status == 40) {
                    newList.add(child)
                }
            }
        }
        return newList
    }

    override fun getLayoutRes() = R.layout.act_order_repay

    override fun initData() {
        super.initData()
        mOrderId = intent.getStringExtra("order_id") ?: ""
        loadData()
        loadLevelDiscount()
    }

    /**
     * Rebuilds every installment row from the current mRepayBean. It runs after each successful
     * loadData.
     */
    override fun updateView() {
        super.updateView()
        mRepayBean?.let { repay ->
            mItemRepayBindings.clear()
            // Clearing both the binding list and the container first keeps rows and bindings in
            // step when the detail is reloaded.
            dataBinding.layoutRepaymentAmount.removeAllViews()
            getCanUseChild().forEachIndexed { index, bean ->
                val itemRepayBinding: ItemRepayBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(this),
                        R.layout.item_repay,
                        null,
                        false
                    )
                mItemRepayBindings.add(itemRepayBinding)
                itemRepayBinding.layoutContent.setBgCorner(10, ColorUtil.getColor(R.color.dividor))
                itemRepayBinding.tvTitle.text = "${DateUtil.getYMD(bean.expire_at)}"
                itemRepayBinding.tvNumber.text = "${bean.index}"
                // The amount shown on each row is due plus penalty minus the amount already
                // repaid.
                itemRepayBinding.checkbox.setText(
                    formatMoney(
                        bean.due_amount + bean.penalty_amount - bean.repayment_amount
                    )
                )
                // Colours the number badge by due status: overdue, due soon, or the main colour
                // for any other status.
                when (DateUtil.overTodayStatus(bean.expire_at)) {
                    OrderType.InProgressOverDue -> {
                        itemRepayBinding.tvNumber.setBgCornerTopLeftAndBottomRight(
                            10,
                            ColorUtil.getColor(R.color.overdue)
                        )
                    }
                    OrderType.InProgressDueSoon -> {
                        itemRepayBinding.tvNumber.setBgCornerTopLeftAndBottomRight(
                            10,
                            ColorUtil.getColor(R.color.warning)
                        )
                    }
                    else -> {
                        itemRepayBinding.tvNumber.setBgCornerTopLeftAndBottomRight(
                            10,
                            ColorUtil.getColor(R.color.main)
                        )
                    }
                }
                //点击事件
                itemRepayBinding.layoutContent.click {
                    // Tapping a row inside the selection, other than the first, ends the selection
                    // just before that row. Tapping any other row extends the selection to it. For
                    // example, with mCurrentSelect 3: tapping index 2 gives 1, tapping index 0
                    // gives 0, and tapping index 5 gives 5.
                    mCurrentSelect = if (index in 1..mCurrentSelect) {
                        index - 1
                    } else {
                        index
                    }
                    loadDataAfterSelected()
                }

                // A width of -1 is MATCH_PARENT; each row is 56dp tall.
                dataBinding.layoutRepaymentAmount.addView(
                    itemRepayBinding.root,
                    LinearLayout.LayoutParams(
                        -1,
                        AppUtil.dp2px(56f)
                    )
                )
            }

            // After a rebuild the selection resets to all payable installments, which overrides
            // the starting value of 3.
            mCurrentSelect = getCanUseChild().size - 1

            //可用优惠券提示
            if (mRepayBean!!.coupon.getCanUseCoupon(mCurrentSelect).isNotEmpty()) {
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE
                // When coupons can be used for the full selection, the first entry of sortList()
                // is chosen automatically. Otherwise the out_of coupon count is shown instead.
                mCouponDetailInfo = mRepayBean!!.coupon.sortList().first()
            } else if (mRepayBean!!.coupon.out_of.isNotEmpty()) {
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.VISIBLE
                dataBinding.vCoupon.dataBinding.tvCounponCount.text =
                    AppUtil.getString(
                        R.string.R18,
                        mRepayBean!!.coupon.out_of.first().coupon_count.toString()
                    )
            }

            loadDataAfterSelected()
        }
    }


    /**
     * Runs the detail request and then the member request in order inside one coroutine. Views
     * update only when both succeed. On failure, vLoadingView stays visible and the existing data
     * is kept.
     */
    private fun loadData() {
        val params = HashMap<String, Any>()
        params["order_id"] = mOrderId
        showLoading()
        dataBinding.vLoadingView.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = RequestUtil.getInstance().post("new/repayment/getRepaymentDetailMerchant", params)
            val memberResult = RequestUtil.getInstance().post("new/users/member", params)
            // The loading dialog is hidden whether or not the requests succeeded.
            hideLoading()
            if (result.isSuccess() && memberResult.isSuccess()) {
                dataBinding.vLoadingView.visibility = View.GONE
                mRepayBean = GsonUtil.toData(result.data, RepayBean::class.java)
                mMineBean = GsonUtil.toData(memberResult.data, MineBean::class.java)
                updateView()
            }
        }
    }

    /**
     * Fetched once in initData and used only by the level-discount info icon. If the request fails
     * it stays null, and tapping the icon does nothing.
     */
    private var mLevelDiscountInfo: LevelDiscountInfo? = null

    //额外折扣信息
    private fun loadLevelDiscount() {
        lifecycleScope.launch {
            val result = RequestUtil.getInstance().post("new/public/getLevelDiscountInfo", null)
            if (result.isServerSuccess()) {
                mLevelDiscountInfo = GsonUtil.toData(result.data, LevelDiscountInfo::class.java)
            }
        }
    }

    override fun initNotification() {
        super.initNotification()
        // Closes this screen when the "create_va_success" notification is posted.
        NotificationUtil.getInstance().register("create_va_success", this) {
            finish()
        }
    }

    /**
     * The shared refresh step after any change to the selection or coupon. With a coupon, the
     * server re-prices it for the selected child ids and the views update only after that request
     * succeeds. Without a coupon, the views update at once.
     */
    fun loadDataAfterSelected() {
        //看一下优惠券是否还能用
        if (mCouponDetailInfo != null && !mCouponDetailInfo!!.canUse(mCurrentSelect)) {
            mCouponDetailInfo = null
        }
        if (mCouponDetailInfo != null) {
            val params = HashMap<String, Any>()
            params["master_order_id"] = mOrderId
            params["sub_orders_ids"] =
                getCanUseChild().filterIndexed { index, childOrderBean ->
                    index <= mCurrentSelect
                }.map { bean ->
                    bean.id
                }.toMutableList()
            params["coupon_nums"] = listOf(mCouponDetailInfo!!.coupon_num)
            params["type"] = "Repayment"
            showLoading()
            lifecycleScope.launch {
                val result =
                    RequestUtil.getInstance().post("new/order/coupon/trialCalculation", params)
                hideLoading()
                // On a failed trial calculation, nothing is redrawn and mCouponAmount keeps its
                // previous value.
                if (result.isServerSuccess() && result.isSuccess()) {
                    val map = GsonUtil.toData(result.data, Map::class.java)!!
                    mCouponAmount = map["total_discount_amount"].toMyLong()
                    updateViewAfterSelected()
                }
            }
        } else {
            updateViewAfterSelected()
        }
    }

    /**
     * Redraws the row highlights, the select-all box, the coupon area and the fee rows from the
     * current selection. Returns without change until mRepayBean is loaded.
     */
    fun updateViewAfterSelected() {
        if (mRepayBean == null) return
        var loanPrincipal = 0L
        var serviceCharge = 0L
        var overduePenalty = 0L
        var repaidAmout = 0L
        var interest = 0L
        getCanUseChild().forEachIndexed { index, childOrderBean ->
            val bean = mItemRepayBindings[index]
            // Selected rows are highlighted and their amounts summed. For example, two selected
            // rows with principal 1000 and 2000 show a principal of 3000.
            if (index <= mCurrentSelect) {
                bean.layoutContent.setBgCorner(10, Color.parseColor("#E6F8ED"))
                bean.checkbox.setSelect(true)
                loanPrincipal += childOrderBean.contract_amount
                interest += childOrderBean.interest_amount
                serviceCharge += childOrderBean.mgmtfee_amount
                overduePenalty += childOrderBean.penalty_amount
                repaidAmout += childOrderBean.repayment_amount
            } else {
                bean.layoutContent.setBgCorner(10, ColorUtil.getColor(R.color.dividor))
                bean.checkbox.setSelect(false)
            }
        }
        // The select-all box is checked once the selection reaches the last payable row.
        if (mCurrentSelect >= getCanUseChild().size - 1) {
            dataBinding.checkboxAll.setSelect(true)
        } else {
            dataBinding.checkboxAll.setSelect(false)
        }
        updateCounponView(mRepayBean!!.coupon)

        //Pinjaman pokok
        dataBinding.vLoanPrincipal.setValue(formatMoney(loanPrincipal))
        //贷款利息
        dataBinding.vInterest.setValue(formatMoney(interest))
        //提前还款折扣
        showDiscount(mRepayBean!!.coupon, mCurrentSelect + 1)

        if (serviceCharge > 0) {
            dataBinding.vServiceCharge.visibility = View.VISIBLE
            dataBinding.vServiceCharge.setValue(formatMoney(serviceCharge))
        } else {
            dataBinding.vServiceCharge.visibility = View.GONE
        }
        if (overduePenalty > 0) {
            dataBinding.vOverduePenalty.visibility = View.VISIBLE
            dataBinding.vOverduePenalty.setValue(formatMoney(overduePenalty))
        } else {
            dataBinding.vOverduePenalty.visibility = View.GONE
        }
        //已还款金额
        if (repaidAmout > 0) {
            dataBinding.vRepaidAmout.visibility = View.VISIBLE
            // Shown with a minus sign because getTotalAmount subtracts the repaid amount from the
            // total.
            dataBinding.vRepaidAmout.setValue("-" + formatMoney(repaidAmout))
        } else {
            dataBinding.vRepaidAmout.visibility = View.GONE
        }

        //Total bayar
        dataBinding.tvTotalRepayment.text = "${formatMoney(getTotalPayMoney())}"
    }

    /**
     * Returns the first system coupon's total_discount_amount only when all of these hold: it has
     * a where rule, orderCount is at least where.order_count, the current time lies within
     * start_time to end_time, and the amount is positive. In that case it also shows the labelled
     * discount row and sets up the info icon. In every other case the row stays hidden and 0 is
     * returned. For example, with order_count 3 and orderCount 2, it returns 0.
     */
    fun showDiscount(couponInfo: CouponInfo, orderCount: Int): Long {
        dataBinding.layoutEarlyRepaymentDiscount.visibility = View.GONE
        if (couponInfo.system.isNotEmpty()) {
            val system = couponInfo.system[0].coupon
            if (system.where != null) {
                // start_time and end_time are multiplied by 1000 to compare with the millisecond
                // clock, and both ends of the range count as inside.
                if (orderCount >= system.where!!.order_count && !(System.currentTimeMillis() > system.where!!.end_time * 1000 || system.where!!.start_time * 1000 > System.currentTimeMillis())) {
                    if (system.total_discount_amount > 0L) {
                        dataBinding.layoutEarlyRepaymentDiscount.visibility = View.VISIBLE
                        dataBinding.tvEarlyRepaymentLevelTip.text =
                            "Diskon Anggota Level ${mMineBean!!.user_level_info.level}"
                        dataBinding.ivEarlyRepaymentLevelTipIcon.click {
                            mLevelDiscountInfo?.let {
                                AlertDialog.showEarlyRepaymentLevelDialog(
                                    this@RepayDetailAct,
                                    it
                                )
                            }
                        }
                        dataBinding.tvEarlyDiscountValue.text =
                            "-${formatMoney(system.total_discount_amount)}"
                        return system.total_discount_amount
                    }
                }
            }
        }
        return 0L
    }

    /**
     * Applies the same time-window check as showDiscount but not the order count or
     * positive-amount checks. It writes the amount label without changing row visibility and
     * returns the amount, or 0 when no system coupon applies.
     */
    fun showEarlyRepaymentDiscount(couponInfo: CouponInfo): Long {
        if (couponInfo.system.isNotEmpty()) {
            val system = couponInfo.system[0].coupon
            if (system.where != null) {
                if (!(System.currentTimeMillis() > system.where!!.end_time * 1000 || system.where!!.start_time * 1000 > System.currentTimeMillis())) {
                    dataBinding.tvEarlyDiscountValue.text =
                        "-${formatMoney(system.total_discount_amount)}"
                    return system.total_discount_amount
                }
            }
        }
        return 0L
    }

    /**
     * With no coupon chosen, it hides the reduction row and shows either the usable-coupon count,
     * the out_of count, or nothing. With a coupon chosen, it shows the reduction row with the
     * capped coupon amount.
     */
    fun updateCounponView(couponInfo: CouponInfo) {
        if (mCouponDetailInfo == null) {
            dataBinding.layoutCouponReductionAmout.visibility = View.GONE
            if (couponInfo.getCanUseCoupon(mCurrentSelect).isNotEmpty()) {//可用优惠券提示
                dataBinding.vCoupon.dataBinding.tvCounponCount.setTextColor(
                    ColorUtil.getColor(R.color.primary_text)
                )
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility =
                    View.VISIBLE

                val count = "${couponInfo.getTotalCanUse()}"
                // Builds the hint from string R17 with the count highlighted in the shade1 colour;
                // the click callback is empty.
                dataBinding.vCoupon.dataBinding.tvCounponCount.setSpannableString(
                    AppUtil.getString(R.string.R17, count),
                    count,
                    ColorUtil.getColor(R.color.shade1),
                ) {
                    //click
                }
            } else if (couponInfo.out_of.isNotEmpty()) {
                dataBinding.vCoupon.dataBinding.tvCounponCount.setTextColor(
                    ColorUtil.getColor(R.color.primary_text)
                )
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility =
                    View.VISIBLE
                dataBinding.vCoupon.dataBinding.tvCounponCount.text =
                    AppUtil.getString(
                        R.string.R18,
                        couponInfo.out_of.first().coupon_count.toString()
                    )
            } else {
                dataBinding.vCoupon.dataBinding.tvCounponCount.visibility = View.GONE
            }
        } else {
            dataBinding.layoutCouponReductionAmout.visibility = View.VISIBLE
            dataBinding.vCouponReductionAmout.setValue("-" + formatMoney(getCounponAmount()))
        }

        dataBinding.vCoupon.setCouponInfo2(mCouponDetailInfo, getCounponAmount())
        dataBinding.tvTotalRepayment.text = "${formatMoney(getTotalPayMoney())}"

    }

    /**
     * The amount to pay is the total minus the coupon, never below 0. For example, a total of 5000
     * with a coupon of 6000 gives 0.
     */
    fun getTotalPayMoney(isAll: Boolean = false): Long {
        if (mRepayBean == null) return 0
        val totalAmount = getTotalAmount(isAll)
        // getCounponAmount calls getTotalAmount again, so the discount and penalty rows are
        // refreshed twice for each call here.
        val counponAmount = getCounponAmount(isAll)
        return if (counponAmount >= totalAmount) 0 else totalAmount - counponAmount
    }

    /**
     * Adds principal, interest, service fee and penalty for the selected installments (all payable
     * ones when isAll is true), then subtracts the discount and the repaid amount. For example,
     * 1000 + 100 + 50 + 0 - 0 - 200 gives 950.
     */
    fun getTotalAmount(isAll: Boolean = false): Long {
        if (mRepayBean == null) return 0
        var loanPrincipal = 0L
        var serviceCharge = 0L
        var overduePenalty = 0L
        var repaidAmout = 0L
        var interest = 0L
        getCanUseChild().forEachIndexed { index, childOrderBean ->
            if (index <= mCurrentSelect || isAll) {
                loanPrincipal += childOrderBean.contract_amount
                repaidAmout += childOrderBean.repayment_amount
                interest += childOrderBean.interest_amount
                serviceCharge += childOrderBean.mgmtfee_amount
                overduePenalty += childOrderBean.penalty_amount
            }
        }
        // The discount normally depends on the selected count through showDiscount. With isAll it
        // is replaced by the early repayment discount, which ignores the count.
        var discount = showDiscount(mRepayBean!!.coupon, mCurrentSelect + 1)

        if (isAll) {
            discount = showEarlyRepaymentDiscount(mRepayBean!!.coupon)
        }
        // This also updates the penalty row from the summed set, so a call with isAll true shows
        // the penalty for every payable installment.
        if (overduePenalty > 0) {
            dataBinding.vOverduePenalty.visibility = View.VISIBLE
            dataBinding.vOverduePenalty.setValue(formatMoney(overduePenalty))
        } else {
            dataBinding.vOverduePenalty.visibility = View.GONE
        }
        return loanPrincipal + interest + serviceCharge + overduePenalty - discount - repaidAmout
    }

    /**
     * Returns 0 without a chosen coupon. Otherwise it returns mCouponAmount capped at
     * getTotalAmount; for example, 800 against a total of 500 gives 500.
     */
    fun getCounponAmount(isAll: Boolean = false): Long {
        val couponAmount = if (mCouponDetailInfo == null) 0 else mCouponAmount
        val totalAmount = getTotalAmount(isAll)
        return if (couponAmount > totalAmount) totalAmount else couponAmount
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears KefuUtil.kefuRepayDetail when this screen is destroyed.
        KefuUtil.kefuRepayDetail = null
    }
}
