/*
 * Holds a list of SettleInfo entries under the capitalised property Settle.
 */
package com.weltafen.singa.howard.modules.home

data class LevelDiscountInfo(
    var Settle: List<SettleInfo>,
)
