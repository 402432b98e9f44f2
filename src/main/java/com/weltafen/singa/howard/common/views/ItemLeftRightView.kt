/*
 * Shows a label on the left and a value on the right, inflated by data binding into this row, with
 * a copy button that puts the stored value on the clipboard. Creation reads the name, value and
 * value style from XML, wires the copy click, then writes them to the views. The coupon methods
 * look only at the first system coupon and check its validity window, and sometimes a minimum
 * order count. They then draw a discount and return an amount, or 0 when nothing applies. The
 * three-argument showDiscount, the two-argument showDiscount and showDiscountForRollover first
 * reset the real price, arrow, badge and strike-through, so they can be called again on the same
 * row.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ItemLeftRightViewBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.copyToSystem
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.beans.order.CouponInfo
import java.util.Date
import kotlin.math.roundToLong

class ItemLeftRightView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    /**
     * Set only from XML; setName writes the label directly, so a later updateView brings back this
     * XML name.
     */
    private var mName: String = ""
    /**
     * Value the copy button copies; setValue keeps it in step with tvValue, but the coupon methods
     * change tvValue without touching it.
     */
    private var mValue: String = ""
    private var mValueStyle: Int = R.style.TextTinyCaption

    /**
     * Attached to this row (last argument true) and built before init runs, so initView and
     * updateView can use it.
     */
    val dataBinding: ItemLeftRightViewBinding = DataBindingUtil.inflate<ItemLeftRightViewBinding>(
        LayoutInflater.from(context),
        R.layout.item_left_right_view,
        this,
        true
    )

    init {
        // Attributes are read by their index within the ItemLeftRightView styleable: 1 is the
        // name, 2 the value and 0 the value text style. Absent strings become empty and an absent
        // style falls back to TextTinyCaption.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemLeftRightView)
        mName = array.getString(1).orEmpty()
        mValue = array.getString(2).orEmpty()
        mValueStyle = array.getResourceId(0, R.style.TextTinyCaption)
        array.recycle()
        initView()
        updateView()
    }

    fun initView() {
        // Copies mValue, not whatever tvValue currently shows, then shows a success toast from a
        // string resource.
        dataBinding.tvCopy.click {
            mValue.copyToSystem()
            val string = AppUtil.application.getString(R.string.R30)
            ToastUtil.showSuccess(string)
        }
    }

    fun setName(name: String) {
        dataBinding.tvName.text = name
    }

    fun setValue(value: String) {
        mValue = value
        dataBinding.tvValue.text = mValue
    }

    /**
     * Pushes the stored fields into the views; because setName changes only the TextView, this
     * resets the label to mName.
     */
    fun updateView() {
        dataBinding.tvName.text = mName
        dataBinding.tvValue.text = mValue
        dataBinding.tvValue.setTextAppearance(context, mValueStyle)
    }

    /**
     * 显示优惠券
     */
    fun showDiscount(couponInfo: CouponInfo, orderCount: Int): Long {
        // Hidden up front so every path that finds no usable coupon leaves the row gone.
        visibility = View.GONE
        if (couponInfo.system.isNotEmpty()) {
            val info = couponInfo.system.first()
            if (info.coupon.where != null) {
                val data = info.coupon.where
                val now = Date().time
                // end_time and start_time are in seconds and are scaled to milliseconds to compare
                // with Date().time; both bounds are inclusive, and orderCount must reach
                // order_count. For start 100 and end 200 the window is 100,000 to 200,000 ms.
                if (data != null && orderCount >= data.order_count &&
                    now <= data.end_time * 1000L &&
                    data.start_time * 1000L <= now
                ) {
                    //符合类型，展示优惠券
                    if (info.coupon.total_discount_amount > 0) {
                        // Shown only for a positive amount: an amount of 500 shows "-" plus
                        // formatMoney(500) and returns 500.
                        visibility = View.VISIBLE
                        dataBinding.tvValue.text = "-${info.coupon.total_discount_amount.formatMoney()}"
                        return info.coupon.total_discount_amount
                    }
                }
            }
        }
        return 0L
    }

    /**
     * 显示可减免费用优惠券
     */
    fun showEarlyRepaymentDiscount(couponInfo: CouponInfo): Long {
        // Same time check as above, but with no order count and no visibility change; a null where
        // returns 0 here.
        if (couponInfo.system.isNotEmpty()) {
            val info = couponInfo.system.first()
            if (info.coupon.where != null) {
                val data = info.coupon.where
                val now = Date().time
                if (data != null && now <= data.end_time * 1000L && data.start_time * 1000L <= now) {
                    //符合类型，展示优惠券
                    dataBinding.tvValue.text = "-${info.coupon.total_discount_amount.formatMoney()}"
                    return info.coupon.total_discount_amount
                }
            }
        }
        return 0L
    }

    /**
     * 展示费折
     */
    fun showDiscount(couponInfo: CouponInfo, orderCount: Int, oldMoney: Long): Long {
        //初始化view
        dataBinding.tvRealValue.visibility = View.GONE
        dataBinding.ivArrowUp.visibility = View.GONE
        dataBinding.tvDiscount.visibility = View.GONE
        // Plain anti-alias flags clear any strike-through left by an earlier call.
        dataBinding.tvValue.paint.flags = Paint.ANTI_ALIAS_FLAG
        //费折的value值为折扣百分比
        if (couponInfo.system.isNotEmpty()) {
            val info = couponInfo.system.first()
            if (info.coupon.where != null) {
                val data = info.coupon.where
                val now = Date().time
                if (data != null && orderCount >= data.order_count &&
                    now <= data.end_time * 1000L &&
                    data.start_time * 1000L <= now
                ) {
                    //符合类型，展示优惠券
                    if (info.coupon.type == "D" && info.coupon.category == "Settle") {
                        dataBinding.tvRealValue.visibility = View.VISIBLE
                        dataBinding.ivArrowUp.visibility = View.VISIBLE
                        dataBinding.tvDiscount.visibility = View.VISIBLE
                        dataBinding.tvDiscount.setBgCorner(4, Color.parseColor("#E6F8ED"))
                        dataBinding.tvValue.text = oldMoney.formatMoney()
                        // A value of 20 with oldMoney 10,000 gives a discount of 2,000, shown as
                        // 8,000 beside the struck-through 10,000; the discount itself, 2,000, is
                        // returned.
                        val discount = (info.coupon.value.toDouble() / 100.0 * oldMoney).roundToLong()
                        dataBinding.tvRealValue.text = (oldMoney - discount).formatMoney()
                        dataBinding.tvValue.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                        dataBinding.tvDiscount.text = AppUtil.getString(R.string.R53)
                        return discount
                    }
                }
            }
        }
        return 0L
    }

    /**
     * 显示Total Fee的实际费用
     */
    fun showDiscount(oldMoney: Long, discountMoney: Long) {
        // Returns nothing; with discountMoney 0 or less, only the old amount is shown, unstruck.
        dataBinding.tvValue.text = oldMoney.formatMoney()
        dataBinding.tvValue.paint.flags = Paint.ANTI_ALIAS_FLAG
        dataBinding.tvRealValue.visibility = View.GONE
        dataBinding.ivArrowUp.visibility = View.GONE
        dataBinding.tvDiscount.visibility = View.GONE
        // Only the reduced amount appears, never the arrow or badge: oldMoney 10,000 with
        // discountMoney 1,500 shows 8,500.
        if (discountMoney > 0L) {
            dataBinding.tvRealValue.visibility = View.VISIBLE
            dataBinding.ivArrowUp.visibility = View.GONE
            dataBinding.tvDiscount.visibility = View.GONE
            dataBinding.tvRealValue.text = (oldMoney - discountMoney).formatMoney()
            dataBinding.tvValue.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * 显示费折
     */
    fun showDiscountForRollover(couponInfo: CouponInfo, oldMoney: Long): Long {
        //初始化view
        dataBinding.tvRealValue.visibility = View.GONE
        dataBinding.ivArrowUp.visibility = View.GONE
        dataBinding.tvDiscount.visibility = View.GONE
        dataBinding.tvValue.paint.flags = Paint.ANTI_ALIAS_FLAG

        // A coupon with no where is applied with no time limit; with a where, only its time window
        // counts, never an order count.
        if (couponInfo.system.isNotEmpty()) {
            val info = couponInfo.system.first()
            if (info.coupon.where != null) {
                val data = info.coupon.where
                val now = Date().time
                if (data != null && now <= data.end_time * 1000L &&
                    data.start_time * 1000L <= now
                ) {
                    return showDiscountForRolloverAction(couponInfo, this, oldMoney)
                }
            } else {
                return showDiscountForRolloverAction(couponInfo, this, oldMoney)
            }
        }

        return 0L
    }

    private fun showDiscountForRolloverAction(
        coupon: CouponInfo,
        self: ItemLeftRightView,
        totalFee: Long,
    ): Long {
        val couponInfo = coupon.system.first()
        //符合类型，展示优惠券
        if (couponInfo.coupon.type == "D" && couponInfo.coupon.category == "ExtensionFixed") {
            self.dataBinding.tvRealValue.visibility = View.VISIBLE
            self.dataBinding.ivArrowUp.visibility = View.VISIBLE
            self.dataBinding.tvDiscount.visibility = View.VISIBLE
            self.dataBinding.tvDiscount.setBgCorner(4, Color.parseColor("#E6F8ED"))
            self.dataBinding.tvValue.text = totalFee.formatMoney()
            val discount = (couponInfo.coupon.value.toDouble() / 100.0 * totalFee).roundToLong()
            self.dataBinding.tvRealValue.text = (totalFee - discount).formatMoney()
            self.dataBinding.tvValue.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            self.dataBinding.tvDiscount.text = AppUtil.getString(R.string.R54)
            // Returns the fee after the discount rather than the discount: value 20 on totalFee
            // 5,000 shows 4,000 and returns 4,000.
            return totalFee - discount
        }
        return 0L
    }

    fun showDiscountForPreRollover(couponInfo: CouponInfo): Long {
        if (couponInfo.system.isNotEmpty()) {
            val info = couponInfo.system.first()
            if (info.coupon.where != null) {
                val data = info.coupon.where
                val now = Date().time
                if (data != null && now <= data.end_time * 1000L &&
                    data.start_time * 1000L <= now
                ) {
                    return showDiscountForPreRolloverAction(couponInfo, this)
                }
            } else {
                return showDiscountForPreRolloverAction(couponInfo, this)
            }
        }
        return 0L

    }

    private fun showDiscountForPreRolloverAction(
        coupon: CouponInfo,
        self: ItemLeftRightView,
    ): Long {
        val couponInfo = coupon.system.first()
        //符合类型，展示优惠券
        self.visibility = View.GONE
        if (couponInfo.coupon.type == "D" && couponInfo.total_discount_amount > 0) {
            self.visibility = View.VISIBLE
            self.dataBinding.tvValue.text = "-${couponInfo.total_discount_amount.formatMoney()}"
            return couponInfo.total_discount_amount
        }
        return 0L
    }
}
