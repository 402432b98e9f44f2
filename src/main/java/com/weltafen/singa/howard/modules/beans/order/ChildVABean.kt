/*
 * Wraps one mutable transaction_no string, with data-class equality and copy.
 */
package com.weltafen.singa.howard.modules.beans.order

data class ChildVABean(
    var transaction_no: String
)
