/*
 * Nullable message and status code describing a bank information error.
 */
package com.weltafen.singa.howard.modules.beans

data class BankInfoError(
    val msg: String?,
    val status: Int?
)
