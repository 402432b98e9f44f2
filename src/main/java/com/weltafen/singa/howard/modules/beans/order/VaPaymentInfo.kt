/*
 * Pairs a payment account and time with its bank's details.
 */
package com.weltafen.singa.howard.modules.beans.order

data class VaPaymentInfo(var payment_va: String, var payment_time: String, var payment_methods: VaPaymentMethod)
