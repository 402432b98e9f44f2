/*
 * Shows the details of one loan order whose id comes from the launching intent. loadData fetches
 * the order detail inside lifecycleScope and stores it in mOrderDetailData. It copies the VA info
 * onto the first order and then calls updateView, which sets visibility, amounts and labels and
 * ends with updateDesView and updateBottomBtn. The click handlers set up in initView read
 * mOrderDetailData only when tapped, so they do nothing useful until a load has succeeded.
 * Notifications about VA and KTP changes trigger a reload, and the calendar-permission state
 * checked in onResume and onRequestPermissionsResult feeds the reminder action in the description
 * view.
 */
package com.weltafen.singa.howard.modules.order.order

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.databinding.ActLoanDetailsBinding
import com.weltafen.singa.databinding.ViewAmountExplanationDialogBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setMarginTop
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.PermissionUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.dialogs.RepaymentScheduleBean
import com.weltafen.singa.howard.dialogs.RepaymentScheduleDialog
import com.weltafen.singa.howard.modules.beans.order.OrderDetailBean
import com.weltafen.singa.howard.modules.beans.order.OrderType
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule
import com.zennorix.base.utils.UIViewUtil
import kotlinx.coroutines.launch

/**
 * ActLoanDetailsBinding is the binding generated for act_loan_details, the layout that
 * getLayoutRes returns.
 */
class LoanDetailAct : BaseActivity<ActLoanDetailsBinding>() {

    /**
     * Null until the first successful response. updateView, updateDesView and the click handlers
     * check for null. updateBottomBtn dereferences it with !!, so it must only run after this has
     * been set.
     */
    private var mOrderDetailData: OrderDetailBean? = null

    /**
     * Becomes an empty string when the intent has no order_id extra. That value is still sent in
     * the request and passed to every navigation call.
     */
    private var mOrderId = ""

    override fun initData() {
        super.initData()
        //订单Id
        mOrderId = intent.getStringExtra("order_id") ?: ""
        // The first fetch passes true so the loading indicator shows; the notification-driven
        // reloads below call loadData() without an argument.
        loadData(true)
    }

    override fun initNotification() {
        super.initNotification()
        //VA创建成功，刷新数据
        NotificationUtil.getInstance().register("create_va_success", this) {
            // Each reload refetches the whole detail and redraws through updateView instead of
            // patching single fields.
            loadData()
        }
        //VA过期，刷新数据
        NotificationUtil.getInstance().register("va_expried", this) {
            loadData()
        }
        //KTP更新成功，刷新数据
        NotificationUtil.getInstance().register("update_ktp_success", this) {
            loadData()
        }
        //关闭当前Activity
        NotificationUtil.getInstance().register("close_order_detail", this) {
            finish()
        }
    }


    override fun initView() {

        dataBinding.myTabbar.showRightBtn(KefuUtil.showKefu) {
            com.weltafen.singa.buildnew.main.AppUtil.jumpKefu(4)
        }
        //loading View 顶部让出状态栏和导航栏的高度
        dataBinding.vLoadingView.post {
            dataBinding.vLoadingView.setMarginTop(AppUtil.getStatusBarHeight(this) + AppUtil.dp2px(44f))
        }

        //已放款金额的问好变量
        dataBinding.vReceivedAmount.dataBinding.ivInfo.visibility = View.GONE
        //已放款金额提示文案
        dataBinding.vReceivedAmount.dataBinding.ivInfo.click {
            showAmountExplanationDialog()
        }
        //job view初始化
        dataBinding.tvDes.setBgCorner(12, Color.parseColor("#E6F8ED"))

        //还款计表按钮
        dataBinding.layoutRepaymentSchedule.setBgCorner(12, Color.WHITE)
        //贷款明细
        dataBinding.layoutLoanDetail.setBgCorner(12, Color.WHITE)
        //订单信息
        dataBinding.layoutOrderInfo.setBgCorner(12, Color.WHITE)

        //付款记录历史
        dataBinding.layoutPaymentHistory.setBgCorner(12, Color.WHITE)
        //点击付款记录跳转到历史页面
        dataBinding.layoutPaymentHistory.click {
            OrderModule.toPaymentHistoryListAct(mOrderId)
        }

        dataBinding.layoutLoanAgreement.setBgCorner(12, Color.WHITE)

        // The bean is read at tap time. If no detail has loaded yet, the tap does nothing. If
        // protocol_url is null or empty, the toast shows. return@click leaves the lambda so the
        // toast is skipped once the agreement opens.
        dataBinding.layoutLoanAgreement.click {
            //判断当前是否可以浏览合同
            mOrderDetailData?.let { bean ->
                bean.protocol_url?.let {
                    if (it.isNotEmpty()) {
                        MyWebViewModule.toDownLoanAgreementPdfAct(it, mOrderId, bean.is_esign)
                        return@click
                    }
                }
                ToastUtil.showNormal("Perjanjian pinjaman sedang di buat, mohon tunggu sebentar dan coba kembali")
            }
        }

        dataBinding.layoutPaymentCert.setBgCorner(12, Color.WHITE)


        dataBinding.layoutViewPrevious.setBgCorner(12, Color.WHITE)

        dataBinding.layoutViewPrevious.click {
        }


    }

    override fun updateView() {
        super.updateView()
        // Returns early when no detail has loaded, which leaves the loading view in place.
        val data = mOrderDetailData ?: return
        //隐藏loading的View
        dataBinding.vLoadingView.visibility = View.GONE
        // The screen uses only the first order; first() throws NoSuchElementException if the order
        // list is empty.
        val orderBean = data.order.first()

        //已结清、被拒绝、取消、已展期的订单不显示还款计划
        if (orderBean.isPaidOff() || orderBean.isReject() || orderBean.display_status == OrderType.CANCEL.value || orderBean.display_status == OrderType.EXTENTED.value) {
            dataBinding.layoutRepaymentSchedule.visibility = View.GONE
        } else {
            dataBinding.layoutRepaymentSchedule.visibility = View.VISIBLE
            // The children are mapped into RepaymentScheduleBean on each tap from the orderBean
            // captured by this updateView call. The dialog callback re-renders the description
            // text.
            dataBinding.layoutRepaymentSchedule.click {
                //转换成RepaymentScheduleBean
                val childList = orderBean.child.map {
                    RepaymentScheduleBean().fillWithChildOrderBean(it)
                }
                RepaymentScheduleDialog().show(orderBean, childList, orderBean.display_status, this, supportFragmentManager) {
                    updateDesView()
                }
            }
        }
        //显示付款历史记录，只有放过款才显示付款记录
        dataBinding.layoutPaymentHistory.visibility = if (orderBean.hasGetMoney()) View.VISIBLE else View.GONE
        //显示贷款协议
        dataBinding.layoutLoanAgreement.visibility = if (orderBean.hasGetMoney()) View.VISIBLE else View.GONE

        //判断是否显示付款凭证
        data.clearance_certificate?.let { clearance_certificate ->
            if (clearance_certificate.isNotEmpty()) {
                //展示付款凭证
                dataBinding.layoutPaymentCert.visibility = View.VISIBLE
                dataBinding.layoutPaymentCert.click {
                    MyWebViewModule.toDownLoanAgreementPdfAct(clearance_certificate, mOrderId, "Surat Keterangan Lunas")
                }
            }
        }

        //订单状态处理
        dataBinding.tvStatus.visibility = View.VISIBLE
        OrderUtil.updateOrderStatusView(dataBinding.tvStatus, orderBean)

        //显示借款金额的逻辑
        //1.从没放款的时候显示建议金额
        //2.所有放款成功的状态都显示实际借款金额
        if (orderBean.display_status == OrderType.CANCEL.value || orderBean.display_status == OrderType.TOBEDISBURSED.value ||
                orderBean.display_status == OrderType.TOSIGN.value || orderBean.display_status == OrderType.Review.value ||
                orderBean.display_status == OrderType.EXTENTED.value || orderBean.isReject()
        ) {
            dataBinding.tvLoanTip.text = getString(R.string.LA2)
            dataBinding.tvMoney.text = UIViewUtil.convertAmountToUserDisplayFormat(orderBean.contract_amount)
        } else {
            dataBinding.tvLoanTip.text = getString(R.string.OH35)
            dataBinding.tvMoney.text = UIViewUtil.convertAmountToUserDisplayFormat(orderBean.amount)
        }

        //job字段的处理
        updateDesView()

        //显示待还款的Layout
        dataBinding.layoutNotPaidOff.visibility = if (orderBean.display_status != OrderType.Close.value) View.VISIBLE else View.GONE

        //显示结清的Layout
        dataBinding.layoutPaidOff.visibility = if (orderBean.display_status == OrderType.Close.value) View.VISIBLE else View.GONE



        //试算字段赋值
        //显示借款期限
        dataBinding.tvTotalTime.text = data.getShowLoanTotalTime()
        //贷款金额
        dataBinding.vLoanPrincipal.setValue(orderBean.contract_amount.formatMoney())
        //利息
        dataBinding.vInterest.setName(AppUtil.getString(R.string.LA30, "${orderBean.getShowInterestRate()}%"))
        // The interest label embeds the rate from getShowInterestRate followed by a percent sign;
        // the value is the formatted interest_amount.
        dataBinding.vInterest.setValue(orderBean.interest_amount.formatMoney())
        //手续费
        dataBinding.vServiceCharge.setName(AppUtil.getString(R.string.LA31, "${orderBean.getShowMgmtfeeRate()}%"))
        // The service charge follows the same pattern as interest, using the mgmtfee rate and
        // mgmtfee_amount.
        dataBinding.vServiceCharge.setValue(orderBean.mgmtfee_amount.formatMoney())
        //首付金额
        dataBinding.vReceivedAmount.setValue(orderBean.payable_amount.formatMoney())

        //订单编号
        dataBinding.vOrderId.setValue(orderBean.order_num)
        dataBinding.vOrderId.dataBinding.tvCopy.visibility = View.VISIBLE
        //申请时间
        dataBinding.vCreateTime.setValue(DateUtil.formatShowTime2(orderBean.apply_at))
        //银行账号
        dataBinding.vBankAccount.dataBinding.tvValue2.visibility = View.VISIBLE
        // The bank name goes into the secondary text of vBankAccount, while setValue below fills
        // the main value from getShowBankInfo.
        dataBinding.vBankAccount.dataBinding.tvValue2.text = "${data.bank_info.ref_bank_info.name}"
        //申请理由
        if (orderBean.getApplyReason().isEmpty()) {
            dataBinding.vLoanPurpose.visibility = View.GONE
        } else {
            dataBinding.vLoanPurpose.visibility = View.VISIBLE
            dataBinding.vLoanPurpose.setValue(orderBean.getApplyReason())
        }
        //银行账号相关
        dataBinding.vBankAccount.setValue(data.getShowBankInfo())

        //底部按钮
        updateBottomBtn()
    }


    //需要准备更新Job字段的View
    private fun updateDesView() {
        // onResume calls this before any data has arrived; it returns here in that case.
        val data = mOrderDetailData ?: return
        //如果String中有网址，自动显示网络链接样式，并支持链接可点击
        dataBinding.tvDes.movementMethod = LinkMovementMethod.getInstance()
        // The callback records the event, adds the alert to the first order and then calls this
        // method again, so the text reflects the new reminder state.
        OrderUtil.updateOrderDesView(this, dataBinding.tvDes, data.order.first(), false) {
            EventUtil.af("add_to_calendar")
            data.order.first().addAlert()
            updateDesView()
        }
    }

    //弹出借款金额的解释Dialog
    fun showAmountExplanationDialog() {
        // The view is inflated without a parent and not attached, because it is handed to the
        // dialog as its content view.
        val childBinding = DataBindingUtil.inflate<ViewAmountExplanationDialogBinding>(
                LayoutInflater.from(this),
                R.layout.view_amount_explanation_dialog,
                null,
                false
        )
        childBinding.tvLoanPrincipal.text = "${getString(R.string.R22)}: Rp 1.100.000"
        childBinding.tvEarlyInterest.text = "${getString(R.string.LA101)}: Rp 1.100.000"
        childBinding.tvEarlyInterestDes.text = "=${getString(R.string.LA102)}"
        childBinding.tvEarlyServiceFee.text = "${getString(R.string.LA103)}: Rp 1.100.000"
        childBinding.tvEarlyServiceFeeDes.text = "=${getString(R.string.LA104)}"
        childBinding.tvReceivedAmountTip.text = "${getString(R.string.LA105)}: "
        childBinding.tvReceivedAmount.text = "Rp 1.100.000"
        childBinding.tvReceivedAmountDes.text = "=${getString(R.string.R22)}-${getString(R.string.LA101)}-${getString(R.string.LA103)}"
        AlertDialog.showMessageDialog(this, "Amount explanation", 0, childBinding.root, null, getString(R.string.LA109)) {
        }
    }

    /**
     * btnRollover2 and layoutNextStep are reset first so that every branch starts from the same
     * state. The chain checks Review, TOBEDISBURSED, Close, CANCEL and EXTENTED first, then
     * REJECT, TOSIGN, ChangeBank and REJECTHALF. Every other status falls into the repayable
     * branch. btnRepayNow's own visibility is not changed here; only its text and click action
     * are.
     */
    fun updateBottomBtn() {
        //先隐藏Rollover按钮
        dataBinding.btnRollover2.visibility = View.GONE
        dataBinding.layoutNextStep.visibility = View.VISIBLE
        val data = mOrderDetailData!!
        val orderBean = data.order.first()
        //先根据下一步需要导航的页面，先统一显示
        if (orderBean.display_status == OrderType.Review.value || orderBean.display_status == OrderType.TOBEDISBURSED.value ||
                orderBean.display_status == OrderType.Close.value || orderBean.display_status == OrderType.CANCEL.value ||
                orderBean.display_status == OrderType.EXTENTED.value
        ) {
            //隐藏底部按钮
            dataBinding.layoutNextStep.visibility = View.GONE
        } else if (orderBean.display_status == OrderType.REJECT.value) {
            //拒绝状态
            dataBinding.btnRollover.visibility = View.GONE
            //看是否modify过
            if (orderBean.reject?.isModify == true) {
                //能够modify，显示按钮拍照
                dataBinding.btnRepayNow.text = AppUtil.getString(R.string.HP87)
                // Camera permission is requested against the current activity from AppJavaUtil,
                // cast to FragmentActivity. The callback opens the camera for this order id.
                dataBinding.btnRepayNow.click {
                    PermissionUtil.requestCameraPermissions(
                            AppJavaUtil.getCurrentActivity() as FragmentActivity,
                            AppUtil.application.getString(R.string.C147)
                    ) {
                        UserInfoModule.jumpToCamera(mOrderId)
                    }
                }
            } else {
                //隐藏按钮的Layout
                dataBinding.layoutNextStep.visibility = View.GONE
            }
        } else if (orderBean.display_status == OrderType.TOSIGN.value) {
            // The button row is shown for signing.
            dataBinding.layoutNextStep.visibility = View.VISIBLE
            dataBinding.btnRollover.visibility = View.GONE
            dataBinding.btnRepayNow.text = getString(R.string.Re6)
            dataBinding.btnRepayNow.click {
                LoanModule.toSign(mOrderId)
            }
        } else if (orderBean.display_status == OrderType.ChangeBank.value) {
            dataBinding.btnRollover.visibility = View.GONE
            dataBinding.btnRepayNow.text = getString(R.string.OH25)
            dataBinding.btnRepayNow.click {
                //去修改老的银行卡
                UserInfoModule.mChangeBankType = ""
                OrderModule.toInputOldBankNumberAct()
            }
        } else if (orderBean.display_status == OrderType.REJECTHALF.value) {
            dataBinding.btnRollover.visibility = View.GONE
            dataBinding.btnRepayNow.text = getString(R.string.OH27)
            dataBinding.btnRepayNow.click {
                // The first child's order_merchant is passed as a string, so this status requires
                // at least one child order; first() throws on an empty list.
                LoanModule.toLoanAct(orderBean.child.first().order_merchant.toString())
            }
        } else {
            //允许展期时显示展期按钮
            if (mOrderDetailData!!.is_allow_extension == 1) {
                dataBinding.btnRollover.visibility = View.VISIBLE
                //设置Rollover
                dataBinding.btnRollover.text = getString(R.string.R34)
                dataBinding.btnRollover.click {
                    //跳转到展期预览
                    OrderModule.toRolloverPreview(mOrderId)
                }
            } else {
                dataBinding.btnRollover.visibility = View.GONE
            }
            //是否有VA
            if (mOrderDetailData!!.hasVA()) {
                //当订单状态为Extension，按钮上显示VA模式
                if (orderBean.display_status == OrderType.EXTENSION.value) {
                    // In EXTENSION with a VA, the repay button opens the repayment VA. The
                    // rollover button set above may then be repurposed or hidden. For example,
                    // with is_allow_extension 1 and extension_va_to_repay_va 0, the button is
                    // first shown and then hidden at the inner else.
                    dataBinding.btnRepayNow.text = AppUtil.getString(R.string.OH46)
                    dataBinding.btnRepayNow.click {
                        OrderModule.toVaDetailAct(mOrderDetailData!!.va_info.repayment_va)
                    }
                    if (mOrderDetailData!!.extension_va_to_repay_va == 1) {
                        //显示展期到还款
                        dataBinding.btnRollover.visibility = View.VISIBLE
                        dataBinding.btnRollover.text = getString(R.string.OH33)
                        dataBinding.btnRollover.click {
                            OrderModule.toRepayDetailAct(mOrderId, mOrderDetailData!!.extension_va_to_repay_va)
                        }
                    } else {
                        dataBinding.btnRollover.visibility = View.GONE
                    }
                } else {
                    // Outside EXTENSION, having a VA means the repay button opens the VA detail
                    // instead of the repay detail screen.
                    dataBinding.btnRepayNow.text = getString(R.string.OH34)
                    dataBinding.btnRepayNow.click {
                        OrderModule.toVaDetailAct(mOrderDetailData!!.va_info.repayment_va)
                    }
                }
            } else {
                //没有VA，显示现在还款
                dataBinding.btnRepayNow.text = getString(R.string.OH33)
                dataBinding.btnRepayNow.click {
                    // The extension_va_to_repay_va flag is passed along unchanged, even when the
                    // bean has no VA.
                    OrderModule.toRepayDetailAct(mOrderId, mOrderDetailData!!.extension_va_to_repay_va)
                }
            }
        }
    }


    override fun loadData(showLoading: Boolean) {
        super.loadData(showLoading)
        if (showLoading) {
            showLoading()
        }
        // The only request parameter is order_id, sent to the new/order/OrderDetail endpoint.
        val hashMap = hashMapOf<String, Any>()
        hashMap["order_id"] = mOrderId
        // The coroutine is bound to this activity's lifecycle, so it is cancelled if the activity
        // is destroyed before the response arrives.
        lifecycleScope.launch {
            val res = RequestUtil.getInstance().get("new/order/OrderDetail", hashMap)
            // hideLoading runs on every response, including reloads where showLoading was not
            // called.
            hideLoading()
            // Both the server-level and the business-level success checks must pass. Otherwise the
            // previous data and view stay unchanged.
            if (res.isServerSuccess() && res.isSuccess()) {
                // !! throws if Gson returns null for the data payload.
                mOrderDetailData = GsonUtil.toData(res.data, OrderDetailBean::class.java)!!
                //把VA的信息赋值给 OrderBean的VA
                mOrderDetailData!!.order.first().va_info = mOrderDetailData!!.va_info
                updateView()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_loan_details
    }


    override fun onResume() {
        super.onResume()
        // Both calendar permissions are checked on every resume because they can change in system
        // settings while the screen is in the background. The flag is true only when both are
        // granted.
        val hasReadCalendarPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
        val hasWriteCalendarPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
        //判断是否有权限
        OrderModule.hasCalendarPermission = hasReadCalendarPermission && hasWriteCalendarPermission
        //更新job字段的View
        updateDesView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for request code 1000 are handled here; other codes go to the superclass
        // alone.
        if (requestCode == 1000) {
            // Results are read at indexes 0 and 1; an interrupted request delivers empty arrays
            // and is ignored. The dialog appears only when both are denied; any other outcome
            // takes the granted branch.
            if (grantResults.size < 2) return
            if (grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                //弹出申请获取日历权限的Dialog
                AlertDialog.showMessageDialog(
                        this,
                        AppUtil.application.getString(R.string.C146),
                        "Izinkan kami mengakses \"Kalender\" Anda sehingga kami dapat menyediakan layanan pengingat pembayaran.\n Mohon pergi ke Pengaturan>Privasi>Kalender dan aktifkan Singa.",
                        AppUtil.application.getString(R.string.C148),
                        AppUtil.application.getString(R.string.C149)
                ) {
                    // Any dialog result other than -1 opens this app's page in system settings,
                    // addressed as "package:" followed by packageName.
                    if (it != -1) {
                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + packageName)
                        startActivity(intent)
                    }
                }
            } else {
                //同意添加日历
                EventUtil.af("allow_to_calendar")
                // The flag is set to true right away, without rechecking, so that addAlert and the
                // description view treat the calendar as usable.
                OrderModule.hasCalendarPermission = true
                //延迟
                dataBinding.tvDes.postDelayed({
                    mOrderDetailData?.let {
                        it.order.first().addAlert()
                        updateDesView()
                    }
                }, 100L)
            }
        }
    }
}
