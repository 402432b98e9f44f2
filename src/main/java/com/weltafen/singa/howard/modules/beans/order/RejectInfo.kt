/*
 * Holds a rejection's time, reason, admin id, modify flag and update end time.
 */
package com.weltafen.singa.howard.modules.beans.order

data class RejectInfo(
    var reject_time: String,
    val release_admin_id: Int,
    var isModify: Boolean,
    var reject_reason: String,
    var update_end_time: String,
)
