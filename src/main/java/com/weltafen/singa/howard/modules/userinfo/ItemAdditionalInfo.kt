/*
 * One additional info entry with platform, amount and photo strings.
 */
package com.weltafen.singa.howard.modules.userinfo

data class ItemAdditionalInfo(
    var platform: String = "",
    var amount: String = "",
    var photo: String = ""
)
