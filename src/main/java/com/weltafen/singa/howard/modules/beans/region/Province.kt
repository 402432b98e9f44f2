package com.weltafen.singa.howard.modules.beans.region

/**
 * Every field has a default, so a Province can be built with no arguments.
 */
data class Province(
    var id: Int = -1,
    var name: String = ""
)
