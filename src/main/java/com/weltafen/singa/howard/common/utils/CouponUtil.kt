/*
 * Writes a coupon's description into a text view, with wording chosen by coupon type and by
 * whether the coupon is selected. Type "D" shows its value as a percentage, and type "C" shows it
 * as a formatted money amount. Unselected coupons also get the secondary text color and a trailing
 * phrase, and that phrase is highlighted instead of the amount.
 */
package com.weltafen.singa.howard.common.utils

import androidx.appcompat.widget.AppCompatTextView
import com.weltafen.singa.R
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo

object CouponUtil {

    fun updateCouponDesView(
        enable: Boolean,
        coupon: CouponDetailInfo,
        textView: AppCompatTextView,
        serviceCharge: Long = 0
    ) {
        // Any type other than "D" or "C" leaves the view untouched in both branches.
        val couponType = coupon.coupon.type
        if (enable) {//已选择
            // value is joined to "%" as text, so a value of "10" reads "10%".
            if (couponType == "D") {
                textView.text =
                    AppUtil.getString(R.string.R10, coupon.coupon.value + "%")
            } else if (couponType == "C") {
                // toLong throws if value is not a whole number.
                val money = coupon.coupon.value.toLong()
                // Only the money substring is colored shade1, and the click handler is empty.
                textView.setSpannableString(
                    AppUtil.getString(R.string.MGM74, money.formatMoney()),
                    money.formatMoney(),
                    ColorUtil.getColor(R.color.shade1)
                ) { }
            }
        } else {
            // The text color is set only in this unselected branch.
            textView.setTextColor(ColorUtil.getColor(R.color.secondary_text))
            if (coupon.coupon.type == "D") {
                val unChoose =
                    AppUtil.getString(R.string.R16)
                textView.setSpannableString("${AppUtil.getString(R.string.R10, coupon.coupon.value + "%")}, $unChoose",
                    unChoose, ColorUtil.getColor(R.color.shade1)) {}
            } else if (coupon.coupon.type == "C") {
                val finalMoney = coupon.coupon.value.toLong()
                val couponMoneyWord = AppUtil.getString(
                    R.string.MGM74, finalMoney.formatMoney()
                )
                // This phrase follows the comma with no space and is the part that gets
                // highlighted.
                val replaceWord = "Tersedia untuk pembayaran kembali"
                textView.setSpannableString("$couponMoneyWord,$replaceWord",
                    replaceWord,
                    ColorUtil.getColor(R.color.shade1)) {}
            }
        }
    }
}
