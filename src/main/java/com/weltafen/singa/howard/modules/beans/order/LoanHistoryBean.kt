/*
 * Wraps one list of LoanDetailBean entries under the loans field.
 */
package com.weltafen.singa.howard.modules.beans.order

data class LoanHistoryBean(val loans: List<LoanDetailBean>)
