package com.weltafen.singa.howard.modules.beans.order

/**
 * The bank an account belongs to.
 */
data class RefBankInfo(
    val name: String
)
