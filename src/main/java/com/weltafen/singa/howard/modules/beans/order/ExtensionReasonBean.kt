/*
 * Holds one extension reason entry; id is -1 when not supplied.
 */
package com.weltafen.singa.howard.modules.beans.order

data class ExtensionReasonBean(
    var id: Long = -1,
    var extension_reason: String = ""
)
