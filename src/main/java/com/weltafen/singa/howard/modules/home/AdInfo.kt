/*
 * Mutable record for one advertised lender, with fields named like the server keys.
 */
package com.weltafen.singa.howard.modules.home

data class AdInfo(
    var id: Int,
    var app_name: String,
    var icon: String,
    var rating: Float,
    var limit: String,
    var interest_rate: String,
    var term: String,
    var link: String,
    var platform: String,
    var type: String
)
