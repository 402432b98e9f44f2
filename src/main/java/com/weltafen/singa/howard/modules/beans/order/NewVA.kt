/*
 * Pairs an integer `can` value with the `order_id` string of the order it belongs to.
 */
package com.weltafen.singa.howard.modules.beans.order

data class NewVA(
    var can: Int,
    var order_id: String
)
