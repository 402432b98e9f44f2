/*
 * Opens the order and repayment screens from anywhere in the app, using the application context
 * rather than a caller's activity. Each navigation method builds an explicit Intent for one
 * screen, puts the identifiers that screen reads into string-keyed extras, sets the new-task flag
 * and starts it. The object also holds process-wide mutable fields that callers read and write
 * directly. toRepayDetailAct writes one of them before launching, so that value travels beside the
 * Intent rather than inside it. No ids or amounts are checked here, so empty strings pass through
 * unchanged.
 */
package com.weltafen.singa.howard.modules.order

import android.content.Intent
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.order.order.ChangeBankAct
import com.weltafen.singa.howard.modules.order.order.InputOldBankNumberAct
import com.weltafen.singa.howard.modules.order.order.LoanDetailAct
import com.weltafen.singa.howard.modules.order.order.MyOrderAct
import com.weltafen.singa.howard.modules.order.order.PaymentHistoryListAct
import com.weltafen.singa.howard.modules.order.order.RepaymentHistoryDetailAct
import com.weltafen.singa.howard.modules.order.repay.PayMethodAct
import com.weltafen.singa.howard.modules.order.repay.RepayDetailAct
import com.weltafen.singa.howard.modules.order.repay.RepaySuccessAct
import com.weltafen.singa.howard.modules.order.repay.VADetailAct
import com.weltafen.singa.howard.modules.order.repay.rollover.RolloverAct
import com.weltafen.singa.howard.modules.order.repay.rollover.RolloverPreviewAct

object OrderModule {
    /**
     * Stores the flag in the shared field before starting the screen, so the receiving screen has
     * to read extension_va_to_repay_va from this object. A later call overwrites it: calling with
     * 1 and then with the default leaves it at 0.
     */
    fun toRepayDetailAct(orderId: String, extension_va_to_repay_va: Int = 0) {
        this.extension_va_to_repay_va = extension_va_to_repay_va
        val intent = Intent(AppUtil.application, RepayDetailAct::class.java)
        intent.putExtra("order_id", orderId)
        // Starting an activity from the application context instead of an activity context
        // requires FLAG_ACTIVITY_NEW_TASK, which is why every method here sets it.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        AppUtil.application.startActivity(intent)
    }

    fun toVaDetailAct(vaNumber: String) {
        val intent = Intent(AppUtil.application, VADetailAct::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("va_number", vaNumber)
        AppUtil.application.startActivity(intent)
    }

    fun toRollover(orderId: String) {
        val intent = Intent(AppUtil.application, RolloverAct::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("order_id", orderId)
        AppUtil.application.startActivity(intent)
    }

    fun toRolloverPreview(orderId: String) {
        val intent = Intent(AppUtil.application, RolloverPreviewAct::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("order_id", orderId)
        AppUtil.application.startActivity(intent)
    }

    /**
     * The amount is put as a Long extra, so the receiver must read it with a Long getter.
     * couponNumber defaults to an empty string rather than being left out of the Intent.
     */
    fun toPayMethodAct(
        type: Int = 0,
        orderId: String,
        amount: Long,
        couponNumber: String = ""
    ) {
        val intent = Intent(AppUtil.application, PayMethodAct::class.java)
        intent.putExtra("type", type)
        intent.putExtra("order_id", orderId)
        intent.putExtra("amount", amount)
        intent.putExtra("key_coupon_number", couponNumber)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        AppUtil.application.startActivity(intent)
    }

    fun toMyOrderAct() {
        // Only a logged-in user reaches the order list. Otherwise the login screen opens instead,
        // and this method does not start the order list afterwards.
        if (LoginModule.isLogin()) {
            val intent = Intent(AppUtil.application, MyOrderAct::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            AppUtil.application.startActivity(intent)
        } else {
            LoginModule.toLoginAct()
        }
    }

    fun toOrderDetailAct(orderId: String) {
        val intent = Intent(AppUtil.application, LoanDetailAct::class.java)
        intent.putExtra("order_id", orderId)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        AppUtil.application.startActivity(intent)
    }

    fun toRepaymentHistoryDetailAct(vaNumber: String) {
        val intent = Intent(AppUtil.application, RepaymentHistoryDetailAct::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("va_number", vaNumber)
        AppUtil.application.startActivity(intent)
    }

    fun toChangeBankAct() {
        val intent = Intent(AppUtil.application, ChangeBankAct::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        AppUtil.application.startActivity(intent)
    }

    fun toInputOldBankNumberAct() {
        val intent = Intent(AppUtil.application, InputOldBankNumberAct::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        AppUtil.application.startActivity(intent)
    }

    fun toPaymentHistoryListAct(orderId: String) {
        val intent = Intent(AppUtil.application, PaymentHistoryListAct::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("order_id", orderId)
        AppUtil.application.startActivity(intent)
    }

    fun toRepaySuccessAct(orderId: String) {
        val intent = Intent(AppUtil.application, RepaySuccessAct::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        // This screen receives the order id under "key_order_id", not the "order_id" key the other
        // order screens use.
        intent.putExtra("key_order_id", orderId)
        AppUtil.application.startActivity(intent)
    }

    /**
     * Lives for the whole process in this singleton and is shared by every caller. Both the list
     * contents and the reference itself can be changed.
     */
    var repayOrders = mutableListOf<String>()

    //是否有获取日历的权限
    var hasCalendarPermission = false
    /**
     * In this object only toRepayDetailAct sets it, with 0 as that method's default. It keeps its
     * last value until the next call or until the process ends.
     */
    var extension_va_to_repay_va = 0
}
