/*
 * Describes a level: its number, a threshold value and growing_value.
 */
package com.weltafen.singa.howard.modules.mine.beans

data class LevelInfo(
    var level: Int,
    var value: Long,
    var growing_value: Long
)
