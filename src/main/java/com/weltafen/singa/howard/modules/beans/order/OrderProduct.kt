/*
 * Holds a product's duration and its per-period rates as a JSON array string.
 */
package com.weltafen.singa.howard.modules.beans.order

data class OrderProduct(val duration: Int, val period_rate: String)
