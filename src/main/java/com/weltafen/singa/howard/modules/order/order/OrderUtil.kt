/*
 * Binds loan order data to the views of a list row, and works out the status badge and description
 * text for an order. updateItemView is the entry point for a row. It resets every optional widget,
 * then fills the amount, status and description through updateOrderStatusView and
 * updateOrderDesView. It then branches on display_status to set up the action buttons and, for
 * in-progress orders, a colored due line or a live countdown. Countdown views are handed to
 * AppTimeUtil's home or order list, chosen by isHome, and getSaveInfo and formatRate are separate
 * helpers for coupon savings and rate text.
 */
package com.weltafen.singa.howard.modules.order.order

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.weltafen.singa.R
import com.weltafen.singa.howard.common.base.BaseViewHolder
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.getSpanString
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppTimeUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.PermissionUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.views.MyButton
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean
import com.weltafen.singa.howard.modules.beans.order.OrderType
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import kotlin.math.roundToLong

/**
 * Holds no state of its own; the shared state it writes is the two AppTimeUtil task lists and
 * UserInfoModule.mChangeBankType.
 */
object OrderUtil {

    /**
     * Binds one order row. The countdown, the second rollover button, the date, the icon and both
     * buttons are hidden first, and the status badge starts green. Only the branch that matches
     * display_status turns pieces back on, so nothing from a previous bind stays visible. Statuses
     * without a branch here still open the order detail on tap but show no buttons.
     */
    fun updateItemView(
        activity: Activity,
        holder: BaseViewHolder,
        item: LoanDetailBean,
        isHome: Boolean = false
    ) {
        val layoutContent: View = holder.get(R.id.layoutContent)
        layoutContent.setBgCorner(12, Color.WHITE)
        val tvStatus: TextView = holder.getTextView(R.id.tvStatus)!!
        val tvDate: TextView = holder.getTextView(R.id.tvDate)!!
        val tvDownTime: TextView = holder.getTextView(R.id.tvDownTime)!!
        tvDownTime.visibility = View.GONE
        val ivDateIcon: AppCompatImageView = holder.getImageView(R.id.ivDateIcon)!!
        val btnOk: MyButton = holder.get(R.id.btnOk)
        val btnRollover: MyButton = holder.get(R.id.btnRollover)
        val btnRollover2: AppCompatTextView = holder.get(R.id.btnRollover2)
        btnRollover2.visibility = View.GONE
        val tvDes: TextView = holder.getTextView(R.id.tvDes)!!
        holder.getTextView(R.id.tvMoney)!!.text = item.amount.formatMoney()
        // Default green badge; updateOrderStatusView and the in-progress branch below may
        // overwrite both its color and text.
        tvStatus.setBgCorner(4, Color.parseColor("#00B64F"))
        tvStatus.visibility = View.VISIBLE
        updateOrderStatusView(tvStatus, item)
        // forList is true, so a REJECT description that has a reject time gets its date
        // highlighted.
        updateOrderDesView(activity, tvDes, item, true)
        tvDate.visibility = View.GONE
        ivDateIcon.visibility = View.GONE
        btnOk.visibility = View.GONE
        btnRollover.visibility = View.GONE
        // A tap anywhere on the card opens the detail screen for every status; the buttons set
        // their own handlers below.
        layoutContent.click {
            OrderModule.toOrderDetailAct(item.getOrderId())
        }
        if (item.display_status == OrderType.TOSIGN.value) {
            btnRollover.visibility = View.GONE
            btnOk.visibility = View.VISIBLE
            btnOk.text = AppUtil.getString(R.string.Re6)
            btnOk.click {
                LoanModule.toSign(item.getOrderId())
            }
        } else if (item.isInprogress()) {
            tvDate.visibility = View.VISIBLE
            btnOk.visibility = View.VISIBLE
            if (item.hasVA()) {
                btnOk.text = AppUtil.getString(R.string.OH34)
                btnOk.click {
                    OrderModule.toVaDetailAct(item.va_info.repayment_va)
                }
            } else {
                btnOk.text = AppUtil.getString(R.string.OH33)
                btnOk.click {
                    OrderModule.toRepayDetailAct(item.getOrderId())
                }
            }

            if (item.is_allow_extension == 1) {
                btnRollover.visibility = View.VISIBLE
                btnRollover.click {
                    OrderModule.toRolloverPreview(item.getOrderId())
                }
            } else {
                btnRollover.visibility = View.GONE
            }
            // The first value of getDownTimeForList sets the look: below 0 is overdue, above 3 is
            // green, anything else is yellow. The third value feeds DateUtil.formatHMS for the
            // countdown text.
            try {
                val downTimeForList = item.getDownTimeForList()
                val interval = downTimeForList.first
                if (interval < 0) {
                    tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.overdue))
                    tvStatus.text = AppUtil.getString(R.string.OH11)
                    ivDateIcon.visibility = View.GONE
                    tvDate.setTextColor(ColorUtil.getColor(R.color.overdue))
                    val downTimeForList1 = item.getDownTimeForList()
                    val interval1 = downTimeForList1.first
                    // Inside the overdue case, an interval from -1 up to just below 0 shows a
                    // running countdown with OH7_1. Lower values show a static OH7 line with the
                    // absolute interval, so -4 gives "4".
                    if (interval1 >= -1) { //小时情况
                        tvDate.visibility = View.GONE
                        tvDownTime.visibility = View.VISIBLE
                        tvDownTime.setTextColor(ColorUtil.getColor(R.color.overdue))
                        // The flag is true here and false in the yellow countdown below. The view
                        // goes to mHomeTaskObj when isHome is set and to mOrderTaskObj otherwise.
                        val value = Triple(tvDownTime, true, downTimeForList1.third)
                        if (isHome){
                            AppTimeUtil.mHomeTaskObj.add(value)
                        }else{
                            AppTimeUtil.mOrderTaskObj.add(value)
                        }
                        tvDownTime.text = AppUtil.getString(R.string.OH7_1,DateUtil.formatHMS(downTimeForList1.third).toString())
                    } else {
                        tvDate.text = AppUtil.getString(R.string.OH7,(-interval1).toString())
                    }
                } else {
                    ivDateIcon.visibility = View.VISIBLE
                    // Examples: an interval of 5 shows green with OH6 and "5"; 2 shows yellow with
                    // OH6 and "2"; 0 falls to the yellow countdown.
                    if (interval > 3) {
                        tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.success))
                        tvStatus.text = AppUtil.getString(R.string.OH9)
                        ivDateIcon.imageTintList =
                            ColorStateList.valueOf(ColorUtil.getColor(R.color.success))
                        tvDate.setTextColor(ColorUtil.getColor(R.color.success))
                        tvDate.text = AppUtil.getString(R.string.OH6,interval.toString())
                    } else {
                        tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.warning))
                        tvStatus.text = AppUtil.getString(R.string.OH10)
                        ivDateIcon.imageTintList =
                            ColorStateList.valueOf(ColorUtil.getColor(R.color.warning))
                        tvDate.setTextColor(ColorUtil.getColor(R.color.warning))
                        if (interval>0){
                            tvDate.text = AppUtil.getString(R.string.OH6,interval.toString())
                        }else{
                            tvDate.visibility = View.GONE
                            tvDownTime.visibility = View.VISIBLE
                            tvDownTime.setTextColor(ColorUtil.getColor(R.color.warning))
                            // Unlike the overdue countdown, the value registered here is the third
                            // component plus 1000, while the first text uses the value without
                            // that addition.
                            val value = Triple(tvDownTime, false, downTimeForList.third + 1000)
                            if (isHome){
                                AppTimeUtil.mHomeTaskObj.add(value)
                            }else{
                                AppTimeUtil.mOrderTaskObj.add(value)
                            }
                            tvDownTime.text = DateUtil.formatHMS(downTimeForList.third)
                        }
                    }
                }
            } catch (e: Exception) {
                // Reached when reading or showing the remaining time throws. The row then keeps
                // only its amount, description and buttons, with no date or status.
                tvDate.visibility = View.GONE
                tvDownTime.visibility = View.GONE
                ivDateIcon.visibility = View.GONE
                tvStatus.visibility = View.GONE
            }
        } else if (item.display_status == OrderType.ChangeBank.value) {
            btnRollover.visibility = View.GONE
            btnOk.visibility = View.VISIBLE
            btnOk.text = AppUtil.getString(R.string.OH25)
            btnOk.click {
                UserInfoModule.mChangeBankType = ""
                OrderModule.toInputOldBankNumberAct()
            }
        } else if (item.display_status == OrderType.REJECTHALF.value) {
            btnRollover.visibility = View.GONE
            btnOk.visibility = View.VISIBLE
            btnOk.text = AppUtil.getString(R.string.OH27)
            btnOk.click {
                // Expects child to hold at least one entry when tapped, because first() throws on
                // an empty list; that entry's order_merchant is passed as a string.
                LoanModule.toLoanAct(item.child.first().order_merchant.toString())
            }
        } else if (item.display_status == OrderType.REJECT.value){
            // reject must be non-null for REJECT orders. Only modifiable rejections get a button,
            // which asks for camera permission and passes a lambda that opens the camera flow for
            // this order.
            if (item.reject!!.isModify) {
                btnRollover.visibility = View.GONE
                btnOk.visibility = View.VISIBLE
                btnOk.text = AppUtil.getString(R.string.HP87)
                btnOk.click {
                    // Takes the foreground activity from AppJavaUtil rather than the activity
                    // parameter, and needs it to be a FragmentActivity for the cast.
                    PermissionUtil.requestCameraPermissions(AppJavaUtil.getCurrentActivity() as FragmentActivity,
                        AppUtil.application.getString(R.string.C147)
                    ) { UserInfoModule.jumpToCamera(item.getOrderId()) }
                }
            }
        }
    }

    /**
     * Sets only the badge color and text, and statuses with no branch leave the view as it was.
     * For in-progress orders, OverDue maps straight to red. Otherwise getDownTime decides: below 0
     * is red, above 3 is green, and 0 to 3 is yellow. When getDownTime returns null, the badge is
     * left untouched.
     */
    fun updateOrderStatusView(tvStatus: TextView, item: LoanDetailBean) {
        if (item.display_status == OrderType.Review.value) {
            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.success))
            tvStatus.text = AppUtil.application.getString(R.string.OH8)
        } else if (item.display_status == OrderType.CANCEL.value) {
            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.secondary_text))
            tvStatus.text = AppUtil.application.getString(R.string.OH15)
        } else if (item.isInprogress()) {
            if (item.display_status == OrderType.OverDue.value) {
                tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.overdue))
                tvStatus.text = AppUtil.application.getString(R.string.OH11)
            } else {
                item.getDownTime()?.apply {
                    val interval = this.first
                    if (interval < 0) { //逾期
                        tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.overdue))
                        tvStatus.text = AppUtil.application.getString(R.string.OH11)
                    } else {
                        if (interval > 3){
                            //绿色
                            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.success))
                            tvStatus.text = AppUtil.application.getString(R.string.OH9)
                        }else{
                            //黄色
                            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.warning))
                            tvStatus.text = AppUtil.application.getString(R.string.OH10)
                        }
                    }
                }
            }
        } else if (item.display_status == OrderType.Close.value) {
            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.primary_text))
            tvStatus.text = AppUtil.application.getString(R.string.OH12)
        } else if (item.display_status == OrderType.ChangeBank.value) {
            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.reject))
            tvStatus.text = AppUtil.application.getString(R.string.OH13)
        } else if (item.display_status == OrderType.REJECT.value || item.display_status == OrderType.REJECTHALF.value) {
            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.reject))
            tvStatus.text = AppUtil.application.getString(R.string.OH14)
        } else if (item.display_status == OrderType.EXTENTED.value) {
            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.secondary_text))
            tvStatus.text = AppUtil.application.getString(R.string.OH16)
        } else if (item.display_status == OrderType.TOSIGN.value) {
            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.success))
            tvStatus.text = AppUtil.application.getString(R.string.Re5)
        } else if (item.display_status == OrderType.TOBEDISBURSED.value) {
            tvStatus.setBgCorner(4, ColorUtil.getColor(R.color.success))
            tvStatus.text = AppUtil.application.getString(R.string.Re8)
        }
    }

    /**
     * Fills the description by display_status, and unmatched statuses leave the text unchanged.
     * forList only affects the REJECT case that has a date, where true highlights the date. It is
     * also forwarded with callback to getDes for in-progress orders.
     */
    fun updateOrderDesView(
        activity: Activity,
        tvDes: TextView,
        item: LoanDetailBean,
        forList: Boolean,
        callback: (()-> Unit)? = null
    ) {
        if (item.display_status == OrderType.CANCEL.value) {
            tvDes.text = AppUtil.application.getString(R.string.OH28)
        } else if (item.isInprogress()) {
            // In-progress text comes from the bean's own getDes, given the VA flag, the list mode
            // and the optional callback.
            tvDes.text = item.getDes(activity, item.hasVA(), forList, callback)
        } else if (item.display_status == OrderType.Close.value) {
            // Closed orders show repay_at, falling back to created_at when repay_at is null.
            tvDes.text = AppUtil.getString(
                R.string.OH21,
                DateUtil.formatShowTime2(item.repay_at ?: item.created_at)
            )
        } else if (item.display_status == OrderType.ChangeBank.value) {
            tvDes.text =
                AppUtil.getString(R.string.OH24, DateUtil.getYMD(item.bank_fail.expire_at))
        } else if (item.display_status == OrderType.Review.value) {
            tvDes.text = AppUtil.application.getString(R.string.OH17)
        } else if (item.display_status == OrderType.TOSIGN.value) {
            // The number of signing days comes from ShareContentUtil and defaults to "3"; the
            // stored value must parse as an Int or toInt throws. It is passed with created_at to
            // getTargetYMD to build the deadline.
            val string = ShareContentUtil.get("key_user_sign_protocol_expiration_days","3")
            tvDes.text =
                AppUtil.application.getString(R.string.Re7, DateUtil.getTargetYMD(item.created_at,string.toInt()))
        } else if (item.display_status == OrderType.TOBEDISBURSED.value) {
            tvDes.text = AppUtil.application.getString(R.string.Re2_1)
        } else if (item.display_status == OrderType.REJECT.value) {
            if (item.reject?.isModify == true) {
                //被拒绝且被允许了修改
                val time = item.reject!!.update_end_time ?: ""
                val rejectReason = item.reject!!.reject_reason ?: ""

                tvDes.text =
                    AppUtil.getString(R.string.HP86, rejectReason, time).getSpanString(
                        rejectReason,
                        time,
                        ColorUtil.getColor(R.color.shade1)
                    )
            } else {
                // A null reject or a null release_admin_id counts as 1 and gives OH22. Because of
                // this, the !! uses in the later branches only run when reject is non-null.
                if ((item.reject?.release_admin_id ?: 1) == 1) {
                    tvDes.text = AppUtil.application.getString(R.string.OH22)
                } else if (item.reject!!.reject_time == null) {
                    tvDes.text = AppUtil.getString(R.string.OH23_1)
                } else {
                    tvDes.visibility = View.VISIBLE
                    // In the list the formatted date is highlighted in shade1, while other callers
                    // get plain text.
                    if (forList) {
                        tvDes.text = AppUtil.getString(
                            R.string.OH23,
                            DateUtil.getYMD(item.reject!!.reject_time)
                        ).getSpanString(
                            DateUtil.getYMD(item.reject!!.reject_time),
                            ColorUtil.getColor(R.color.shade1)
                        )
                    } else {
                        tvDes.text = AppUtil.getString(
                            R.string.OH23,
                            DateUtil.getYMD(item.reject!!.reject_time)
                        )
                    }

                }
            }
        } else if (item.display_status == OrderType.REJECTHALF.value) {
            tvDes.text = AppUtil.application.getString(R.string.OH26)
        } else if (item.display_status == OrderType.EXTENTED.value) {
            tvDes.text = AppUtil.application.getString(R.string.OH29)
        }
    }

    /**
     * 获取费用说明
     */
    fun getSaveInfo(coupon: CouponDetailInfo, serviceCharge: Long): Pair<String, Long> {
        // Type "D" coupons are a percentage of serviceCharge: value "20" with serviceCharge 2500
        // gives a label with "20%" and a saving of 500. In both branches, value must parse as a
        // Double.
        return if (coupon.coupon.type == "D") {
            Pair(
                AppUtil.getString(
                    R.string.R10,
                    coupon.coupon.value + "%",
                ),
                (serviceCharge * (coupon.coupon.value.toDouble() / 100.0)).roundToLong(),
            )
        } else {
            // Any other type is a fixed amount, so value "15.5" gives a saving of 16 after
            // roundToLong.
            Pair(
                AppUtil.getString(R.string.R10, coupon.coupon.value),
                coupon.coupon.value.toDouble().roundToLong(),
            )
        }
    }

    /**
     * Divides by 10, formats to five decimals, then trims trailing zeros and a bare dot. Examples:
     * 125.0 becomes "12.50000" and then "12.5"; 120.0 becomes "12.00000", then "12.", then "12";
     * 0.0 gives "0".
     */
    fun formatRate(value: Double): String {
        // Formats with the default locale, so a comma used as the decimal separator is turned into
        // a dot before trimming.
        val formatted = String.format("%.5f", value / 10).replace(",", ".")
        // strip trailing zeros
        var str1 = ""
        run {
            // Scans back to the last non-zero character. The dot that %.5f always writes stops the
            // scan, so zeros before it, as in "10.", are kept.
            for (j in formatted.lastIndex downTo 0) {
                if (formatted[j] != '0') {
                    str1 = formatted.substring(0, j + 1)
                    break
                }
            }
        }
        // strip trailing decimal points
        var str2 = ""
        run {
            // Removes the dot left when every decimal was zero. A digit always precedes the dot,
            // so str2 is never empty.
            for (j in str1.lastIndex downTo 0) {
                if (str1[j] != '.') {
                    str2 = str1.substring(0, j + 1)
                    break
                }
            }
        }
        return str2
    }

}
