/*
 * Carries an order's detail data: loan records, products, VA and bank info, and several flags. Its
 * helpers turn this data into display text: a masked account number, a duration and period
 * summary, and a VA check that needs an id and a non-negative first value from DateUtil.overToday
 * on the expiry.
 */
package com.weltafen.singa.howard.modules.beans.order

import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import org.json.JSONArray

data class OrderDetailBean(
    var order: List<LoanDetailBean>,
    var order_product: List<OrderProduct>,
    val va_info: VAInfo,
    val bank_info: BankInfo,
    var is_allow_extension: Int,
    var extension_va_to_repay_va: Int,
    var protocol_url: String?,
    var clearance_certificate: String?,
    var is_esign: Boolean = false
) {
    fun getShowBankInfo(): String {
        // A null account number yields an empty string and no leading comma.
        val temp = bank_info.account_number ?: return ""
        // Numbers longer than four characters keep only the last four, so 12345678 becomes ", ****
        // 5678"; shorter ones appear unmasked.
        return ", ${
            if (bank_info.account_number.length > 4) "**** " + bank_info.account_number.subSequence(
                bank_info.account_number.length - 4,
                bank_info.account_number.length
            ) else
                temp
        }"
    }

    fun getShowLoanTotalTime(): String {
        try {
            val orderProduct = order_product.first()
            //周期利率
            val periodRate = JSONArray(orderProduct.period_rate)
            // Duration 14 with a three-element rate array gives "14 hari / 3 periode".
            val sb = orderProduct.duration.toString() + " hari / ".plus(
                periodRate.length()
            ) + " periode"
            return sb
        } catch (e: Exception) {
            EventUtil.error(GsonUtil.toJsonString(this),e.toString())
            return ""
        }
    }

    fun hasVA(): Boolean {
        return va_info.id != null && DateUtil.overToday(va_info.repayment_va_expire_at).first >= 0
    }
}
