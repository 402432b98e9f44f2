/*
 * Data holder with one mutable integer level and value-based equality.
 */
package com.weltafen.singa.howard.modules.home

data class LevelDetailInfo(
    var level: Int
)
