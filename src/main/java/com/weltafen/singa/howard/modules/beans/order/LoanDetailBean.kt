/*
 * Models one loan order and its child installments, turning the server fields into display state,
 * a repayment message and calendar reminders. Display state comes from display_status, and the
 * due-date checks use the first child whose order_status is 40, which the existing comment treats
 * as unpaid. getDes picks between the VA data and the child installments, then formats an amount
 * and date into a spannable string that can carry a clickable calendar link. hasAddAlert and the
 * two alert methods build the unpaid-installment lists through getNotPayList or
 * getNotPayAndNotOverDueList. Those builders also write each child's index, which the reminder
 * numbering reads.
 */
package com.weltafen.singa.howard.modules.beans.order

import android.app.Activity
import android.text.SpannableStringBuilder

import com.weltafen.singa.R
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.getSpanClickString
import com.weltafen.singa.howard.common.extentions.getSpanString
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.PermissionConstants
import com.weltafen.singa.howard.common.utils.PermissionUtils
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.order.order.OrderUtil

/**
 * Amounts are Long values passed through formatMoney, while the two rate fields are strings that
 * are parsed only when shown; child holds the installments in the order their index is numbered.
 */
data class LoanDetailBean(
    val id: String? = "",
    //借款单号
    val order_num: String,
    //申请金额(元)
    val amount: Long,
    //申请时间
    val created_at: String,
    //放款时间
    val repay_at: String?,
    //申请时间
    val apply_at: String,
    //合同金额(元)
    val contract_amount: Long,
    //总分期费
    val interest_rate: String,
    val interest_amount: Long,
    //平台服务费
    val mgmtfee_amount: Long,
    val mgmtfee_rate: String,
    //总罚金
    val penalty_amount: Long,
    //总应还
    val payable_amount: Long,
    //实际已还款
    var repayment_amount: Long,
    //实际放款款项
    val payment_amount: Long,
    //最终还款金额
    val final_amount: Long,
    //订单状态
    val order_status: Int,
    val extension_info: ExtensionInfo?,
    //订单展示状态
    val display_status: Int = 1,
    //	当前订单是否允许延期
    val is_allow_extension: Int = 0,
    //	延期订单显示的顺延时间范围开始
    val extension_start_datetime: String,
    //	延期订单显示的顺延时间范围结束
    val extension_end_datetime: String,
    //	是否允许提前结清
    val is_can_settled: Int = 0,
    val order_type: String,
    var va_info: VAInfo,
    val reject: RejectInfo?,
    var bank_fail: BankFail,
    var order_reason:Int = 0,
    val child: List<ChildOrderBean>
) {
    /**
     * A null id falls back to an empty string, so callers never receive null.
     */
    fun getOrderId(): String {
        return id ?: ""
    }

    fun getApplyReason():String{
        return AppUtil.findApplyReasonWithId(order_reason.toString())
    }

    /**
     * Children are scanned in list order, so an earlier unpaid installment wins even if a later
     * one expires sooner; the result is null when none has status 40.
     */
    private fun getTopNoPaySubOrder(): ChildOrderBean? {
        //第一个未还的子订单(order_status==40）
        return child.firstOrNull {
            it.order_status == 40
        }
    }

    /**
     * Counts InProgress, OverDue and EXTENSION as active; getOrderStatus only computes a countdown
     * for these three.
     */
    fun isInprogress(): Boolean {
        return display_status == OrderType.InProgress.value || display_status == OrderType.OverDue.value
                || display_status == OrderType.EXTENSION.value
    }

    fun isPaidOff(): Boolean {
        return display_status == OrderType.Close.value
    }

    /**
     * Any active state plus Close or EXTENTED counts as disbursed.
     */
    fun hasGetMoney(): Boolean {
        return (isInprogress() || display_status == OrderType.Close.value || display_status == OrderType.EXTENTED.value)
    }

    /**
     * 判断是否为拒绝或换卡
     */
    fun isReject(): Boolean {
        return display_status == OrderType.ChangeBank.value || display_status == OrderType.REJECT.value
                || display_status == OrderType.REJECTHALF.value
    }

    /**
     * 返回值 剩下时间，时间小时
     */
    fun getDownTime(): Pair<Int, String?>? {
        return getTopNoPaySubOrder()?.let {
            // The pair is taken from the first two parts of the triple that overToday returns; its
            // first part is the value getOrderStatus compares against 0 and 3.
            Pair(DateUtil.overToday(it.expire_at).first, DateUtil.overToday(it.expire_at).second)
        }
    }

    /**
     * 用于形成list显示的 时间
     */
    fun getDownTimeForList(): Triple<Int, String?, Long> =
            DateUtil.overToday(getTopNoPaySubOrder()!!.expire_at)

    /**
     * 当前订单状态类型
     */
    fun getOrderStatus(): OrderType {
        // Non-active orders, and active orders with no unpaid child, both fall through to CANCEL.
        return if (isInprogress()) {
            getDownTime()?.let {
                when {
                    // Worked values: a first value of -1 gives InProgressOverDue, 2 or 3 gives
                    // InProgressDueSoon, and 5 gives InProgressNormal.
                    it.first < 0 -> OrderType.InProgressOverDue
                    it.first <= 3 -> OrderType.InProgressDueSoon
                    else -> OrderType.InProgressNormal
                }
            } ?: OrderType.CANCEL
        } else {
            OrderType.CANCEL
        }
    }

    fun getShowInterestRate(): String{
        return (OrderUtil.formatRate(interest_rate.toDouble()))
    }

    fun getShowMgmtfeeRate():String{
        return (OrderUtil.formatRate(mgmtfee_rate.toDouble()))
    }

    /**
     * 获取订单的描述
     */
    fun getDes(
        activity: Activity,
        hasVA: Boolean,
        forList: Boolean,
        callback: (() -> Unit)? = null
    ): SpannableStringBuilder {
        if (hasVA) {//如果规划到分期，就只看VA
            val amount = formatMoney(va_info.due_amount.toDouble().toLong() - va_info.repayment_amount)
            val dateTime = va_info.repayment_va_expire_at
            // A value with exactly one space, "d t", is reordered to "t, d"; any other shape is
            // shown unchanged.
            val list = dateTime.split(" ")
            val s =
                if (list.size == 2) {
                    "${list[1]}, ${list[0]}"
                } else {
                    dateTime
                }
            val toPay = AppUtil.application.getString(R.string.OH19)
            val str = String.format(toPay, amount, s)
            // List rows only bold and colour the amount; the detail view adds the clickable
            // calendar phrase unless hasAddAlert finds an existing event or has nothing to remind
            // about.
            return if (forList) {
                //添加加粗，颜色
                str.getSpanString(amount, ColorUtil.getColor(R.color.shade1))
            } else {
                if (!hasAddAlert(activity)) {
                    (str + " Tambahkan ke kalender").getSpanClickString(
                        "Tambahkan ke kalender",
                        ColorUtil.getColor(R.color.shade1),
                        {
                            // Clicking only invokes the caller's callback, and nothing happens
                            // when it is null.
                            callback?.invoke()
                        }
                    )
                } else {
                    SpannableStringBuilder(str)
                }
            }
        } else {
            when (getOrderStatus()) {
                //如果逾期，提示逾期的总金额
                OrderType.InProgressOverDue, OrderType.OverDue -> {
                    // Only unpaid children already past their expiry are summed. Each contributes
                    // due minus repaid plus penalty, so children owing 500 and 200 produce 700.
                    val overDueChild = child.filter {
                        it.order_status == 40 && DateUtil.overToday(it.expire_at).first < 0
                    }
                    val amount = overDueChild.sumOf {
                        it.due_amount - it.repayment_amount + it.penalty_amount
                    }
                    val strAmount = formatMoney(amount)
                    val des = AppUtil.getString(R.string.OH20, strAmount)
                    return if (forList) {
                        //添加加粗，颜色
                        des.getSpanString(strAmount, ColorUtil.getColor(R.color.shade1))
                    } else {
                        if (!hasAddAlert(activity)) {
                            (des + " Tambahkan ke kalender").getSpanClickString(
                                "Tambahkan ke kalender",
                                ColorUtil.getColor(R.color.shade1),
                                {
                                    callback?.invoke()
                                }
                            )
                        } else {
                            SpannableStringBuilder(des)
                        }
                    }
                }
                else -> {
                    // When no unpaid child exists, let yields null and control reaches the empty
                    // builder at the end.
                    getTopNoPaySubOrder()?.let {
                        val amount = formatMoney(it.due_amount - it.repayment_amount + it.penalty_amount)

                        val dateTime = DateUtil.getYMD(it.expire_at)
                        val toPay = AppUtil.application.getString(R.string.OH18)
                        val str = String.format(toPay, amount, dateTime)
                        return if (forList) {
                            str.getSpanString(amount, ColorUtil.getColor(R.color.shade1))
                        } else {
                            if (!hasAddAlert(activity)) {
                                (str + " Tambahkan ke kalender").getSpanClickString(
                                    "Tambahkan ke kalender",
                                    ColorUtil.getColor(R.color.shade1),
                                    {
                                        callback?.invoke()
                                    }
                                )
                            } else {
                                SpannableStringBuilder(str)
                            }
                        }
                    }
                }
            }
        }
        // Reached only from the non-overdue branch when the order has no unpaid child.
        return SpannableStringBuilder()
    }

    /**
     * 配置闹钟
     */
    fun addAlert() {
        //添加日历之前需要判断权限
        if (OrderModule.hasCalendarPermission) {
            // Reminders are set only for unpaid installments that are not yet overdue, one per
            // installment, each numbered by its index in child.
            getNotPayAndNotOverDueList().forEach {
                AppUtil.settingClock(
                    AppJavaUtil.getCurrentActivity(),
                    it.index,
                    formatMoney(it.due_amount + it.penalty_amount - it.repayment_amount),
                    it.expire_at
                )
            }
        } else {
            // Without calendar permission it only requests the permission group with request code
            // 1000, and no reminder is added in this call; any exception from the request is
            // caught and ignored.
            try {
                PermissionUtils.requestPermissions(
                    AppJavaUtil.getCurrentActivity(),
                    {

                    },
                    PermissionConstants.getPermissions("android.permission-group.CALENDAR"), 1000
                )
            } catch (e: Exception) {

            }
        }
    }


    /**
     * 配置闹钟
     */
    fun firstAddAlert(success: () -> Unit) {
        //添加日历之前需要判断权限
        if (OrderModule.hasCalendarPermission) {
            // first() throws NoSuchElementException when no child has status 40, so this needs at
            // least one unpaid installment; success is handed to settingClock.
            getNotPayList().first().let {
                AppUtil.settingClock(
                    AppJavaUtil.getCurrentActivity(),
                    it.index,
                    formatMoney(it.due_amount + it.penalty_amount - it.repayment_amount),
                    it.expire_at,
                    success
                )
            }
        } else {
            try {
                PermissionUtils.requestPermissions(
                    AppJavaUtil.getCurrentActivity(),
                    {

                    },
                    PermissionConstants.getPermissions("android.permission-group.CALENDAR"), 1000
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Writes every child's position into index, unpaid or not, so the numbering reflects the full
     * installment list.
     */
    fun getNotPayList() = mutableListOf<ChildOrderBean>().apply {
        child.forEachIndexed { index, it ->
            it.index = index
            if (it.order_status == 40) {
                add(it)
            }
        }
    }


    /**
     * 获取未还且未逾期的子订单列表
     */
    fun getNotPayAndNotOverDueList() = mutableListOf<ChildOrderBean>().apply {
        // Like getNotPayList, it writes index on every child; hasAddAlert relies on this before it
        // builds ordinal labels.
        child.forEachIndexed { index, it ->
            it.index = index
            if (it.order_status == 40 && !DateUtil.isOverDue(it.expire_at)) {
                add(it)
            }
        }
    }

    /**
     * Returns true when there is nothing to remind about or when any one installment's event text
     * is already found; it returns false only if none match.
     */
    fun hasAddAlert(activity: Activity): Boolean {
        getNotPayAndNotOverDueList().let {
            if (it.isEmpty()) return true
            it.forEach {
                val dateTime = DateUtil.getYMD(it.expire_at)
                val numberStr = (it.index + 1).let {
                    return@let when {
                        // 11, 12 and 13 are checked first so they get "th" rather than the suffix
                        // their last digit would give. For example, 21 becomes "21st", 12 becomes
                        // "12th" and 2 becomes "2nd".
                        it == 11 || it == 12 || it == 13 -> {
                            "${it}th"
                        }
                        it.toString().endsWith("1") -> {
                            "${it}st"
                        }
                        it.toString().endsWith("2") -> {
                            "${it}nd"
                        }
                        it.toString().endsWith("3") -> {
                            "${it}rd"
                        }
                        else -> "${it}th"
                    }
                }
                // This text must match character for character what the reminder lookup expects,
                // because hasAddEvent searches with this exact description and date.
                val calendarDesc = "Pengingat Pembayaran SINGA; Cicilan ${numberStr} Anda sebesar ${
                    formatMoney(it.due_amount + it.penalty_amount - it.repayment_amount)
                } telah jatuh tempo. Mohon pastikan Anda melakukan pembayaran tepat waktu."
                if (AppUtil.hasAddEvent(activity, dateTime, calendarDesc)) {
                    return true
                }
            }
        }
        return false
    }

    fun firstHasAddAlert(activity: Activity): Boolean {
        // Checks only the first unpaid installment, including an overdue one, unlike hasAddAlert.
        getNotPayList().firstOrNull()?.let {
            val dateTime = DateUtil.getYMD(it.expire_at)
            val numberStr = (it.index + 1).let {
                return@let when {
                    it == 11 || it == 12 || it == 13 -> {
                        "${it}th"
                    }
                    it.toString().endsWith("1") -> {
                        "${it}st"
                    }
                    it.toString().endsWith("2") -> {
                        "${it}nd"
                    }
                    it.toString().endsWith("3") -> {
                        "${it}rd"
                    }
                    else -> "${it}th"
                }
            }
            val calendarDesc = "Pengingat Pembayaran SINGA; Cicilan ${numberStr} Anda sebesar ${
                formatMoney(it.due_amount + it.penalty_amount - it.repayment_amount)
            } telah jatuh tempo. Mohon pastikan Anda melakukan pembayaran tepat waktu."
            if (AppUtil.hasAddEvent(activity, dateTime, calendarDesc)) {
                return true
            }
            return false
        }
        // No unpaid installment means there is nothing to add, so this reports true.
        return true
    }
    /**
     * 判断是否存在VA,存在分期，就只看VA
     */
    fun hasVA(): Boolean {
        // A VA counts only when its id is non-null and its expiry's first overToday value is not
        // negative; a null id short-circuits before the date is parsed.
        return !(va_info.id == null || DateUtil.overToday(va_info.repayment_va_expire_at).first < 0)
    }


}
