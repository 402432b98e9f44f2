/*
 * Wraps a single proportion value, which is kept as a String.
 */
package com.weltafen.singa.howard.modules.beans.order

data class ExtensionSettingInfo(
    var proportion: String
)
