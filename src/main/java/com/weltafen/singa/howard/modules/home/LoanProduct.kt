/*
 * Pairs an integer duration with an interest rate kept as text.
 */
package com.weltafen.singa.howard.modules.home

data class LoanProduct(
    var duration: Int,
    var interest_rate: String
)
