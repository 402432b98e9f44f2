/*
 * Record of overdue_at text, a Long contract amount and a phone string.
 */
package com.weltafen.singa.howard.modules.home

data class RollInfo(
    var overdue_at: String,
    var contract_amount:Long,
    var mobile_phone:String
)
