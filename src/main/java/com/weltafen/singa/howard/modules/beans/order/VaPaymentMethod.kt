/*
 * Identifies a bank by name, code and logo, all strings.
 */
package com.weltafen.singa.howard.modules.beans.order

data class VaPaymentMethod(var bank_name: String, var bank_code: String, var bank_logo: String)
