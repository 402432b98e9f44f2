/*
 * Holds the bank, contacts, personal and work item lists, each nullable.
 */
package com.weltafen.singa.howard.modules.beans

data class UserInfo(
    val bankInfo: List<ItemInfo>?,
    val contactsInfo: List<ItemInfo>?,
    val personalInfo: List<ItemInfo>?,
    val workInfo: List<ItemInfo>?
)
