/*
 * Coupon row on a white card with radius 12, showing a coupon label and a negative money amount.
 * Two setters fill the same two text views: one works out both texts through OrderUtil from the
 * coupon and a service charge, the other takes the coupon name and a saving the caller has already
 * computed.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewCouponBinding
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo
import com.weltafen.singa.howard.modules.order.order.OrderUtil

class CouponView : ConstraintLayout {
    val dataBinding: ViewCouponBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_coupon,
            this,
            true
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dataBinding.layoutCounp.setBgCorner(12, Color.WHITE)
    }

    fun setCouponInfo(couponDetailInfo: CouponDetailInfo?, serviceCharge: Long) {
        if (couponDetailInfo != null) {
            // The pair's first value becomes the label, and its second, a Long amount, is
            // formatted after a minus sign.
            val saveInfo = OrderUtil.getSaveInfo(couponDetailInfo, serviceCharge)
            dataBinding.tvCouponDes.visibility = View.VISIBLE
            dataBinding.tvCouponDes.text = saveInfo.first
            dataBinding.tvCounponCount.visibility = View.VISIBLE
            dataBinding.tvCounponCount.text = "-" + saveInfo.second.formatMoney()
            dataBinding.tvCounponCount.setTextColor(ColorUtil.getColor(R.color.shade))
        } else {
            // On null only the label is hidden; tvCounponCount keeps whatever visibility and text
            // an earlier call left.
            dataBinding.tvCouponDes.visibility = View.GONE
        }
    }

    /**
     * Unlike setCouponInfo, nothing is derived here: the caller's saveMoney is shown as given.
     */
    fun setCouponInfo2(couponDetailInfo: CouponDetailInfo?, saveMoney: Long) {
        if (couponDetailInfo != null) {
            dataBinding.tvCouponDes.visibility = View.VISIBLE
            dataBinding.tvCouponDes.text = couponDetailInfo.coupon.coupon_name
            dataBinding.tvCounponCount.visibility = View.VISIBLE
            dataBinding.tvCounponCount.text = "-" + saveMoney.formatMoney()
            dataBinding.tvCounponCount.setTextColor(ColorUtil.getColor(R.color.shade))
        } else {
            dataBinding.tvCouponDes.visibility = View.GONE
        }
    }
}
