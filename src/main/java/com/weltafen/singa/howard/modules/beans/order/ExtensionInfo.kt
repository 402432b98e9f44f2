/*
 * Links one order to its before and after ids; after_order_id is a String.
 */
package com.weltafen.singa.howard.modules.beans.order

data class ExtensionInfo(
    val before_order_id: Long,
    val order_id: Long,
    val after_order_id: String
)
