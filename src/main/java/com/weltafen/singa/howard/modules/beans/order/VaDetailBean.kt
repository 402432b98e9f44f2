/*
 * Groups one virtual account's details; extension and repayment breakdowns share one amount type,
 * and only tips may be null.
 */
package com.weltafen.singa.howard.modules.beans.order

data class VaDetailBean(
    var va_info: VAInfo,
    var extension_info: VaRepaymentDetail,
    var repayment_detail: VaRepaymentDetail,
    var is_extension: Int,
    var payment_info: VaPaymentInfo,
    var expire_at: String,
    var new_va: NewVA,
    var all_va_info: List<ChildVABean>,
    var extension_setting_info: ExtensionSettingInfo,
    var tips: TipsInfoBean?
)
