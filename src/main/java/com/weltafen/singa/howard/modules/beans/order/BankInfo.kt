/*
 * Groups an account name, a nullable account number and RefBankInfo.
 */
package com.weltafen.singa.howard.modules.beans.order

data class BankInfo(
    val account_name: String,
    val account_number: String?,
    val ref_bank_info: RefBankInfo
)
