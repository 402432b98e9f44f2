package com.weltafen.singa.howard.modules.beans

/**
 * One option of an info item: id and display name.
 */
data class Data(
    var id: Int = 0,
    var name: String = ""
)
