/*
 * Holds the user's name and rewards_count, both kept as strings.
 */
package com.weltafen.singa.howard.modules.mine.beans

data class MineUserInfo(
    var name: String,
    var rewards_count: String
)
