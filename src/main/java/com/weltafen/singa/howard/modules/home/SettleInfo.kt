/*
 * Pairs an integer level_id with a string value; LevelDiscountInfo lists these.
 */
package com.weltafen.singa.howard.modules.home

data class SettleInfo(
    var level_id: Int,
    var value:String
)
