/*
 * Per-section profile state in which only the bank error and user info may be null.
 */
package com.weltafen.singa.howard.modules.beans

data class EditUserInfoBean(
    val bank: Int,
    val bank_info_error: BankInfoError?,
    val contacts: Int,
    val personal: Int,
    val ktp_image_url: Int,
    val user_info: UserInfo?,
    val work: Int,
    val is_new_user: Boolean,
)
