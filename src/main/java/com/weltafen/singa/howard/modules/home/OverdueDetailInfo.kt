/*
 * Data holder with the single mutable integer field user_less_8_reject.
 */
package com.weltafen.singa.howard.modules.home

data class OverdueDetailInfo(
    var user_less_8_reject: Int,
)
