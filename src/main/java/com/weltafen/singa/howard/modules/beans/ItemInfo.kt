/*
 * One keyed entry: its type, optional raw value and optional data list.
 */
package com.weltafen.singa.howard.modules.beans

data class ItemInfo(
    val data: List<Data>?,
    val key: String,
    val type: String,
    val value: String?
)
