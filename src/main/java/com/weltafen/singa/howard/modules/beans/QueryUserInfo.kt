/*
 * Resolves user info items by key from the basic, bank card or work list that InfoType selects.
 * getValue returns the first matching item's raw value, and getDataName turns that value into the
 * name of a matching data entry. Missing lists, items or matches give an empty string.
 */
package com.weltafen.singa.howard.modules.beans

import com.weltafen.singa.howard.modules.userinfo.InfoType

data class QueryUserInfo(
    val user_basic_info: List<ItemInfo>?,
    val user_bank_card_info: List<ItemInfo>?,
    val user_work_info: List<ItemInfo>?,
    val user_contacts_info: List<ItemInfo>?
) {
    fun getList(type: InfoType = InfoType.PersonalInfo) : List<ItemInfo>? {
        // Any type other than BankInfo or WorkInfo falls back to the basic list, so contacts are
        // never returned.
        var resList = user_basic_info
        if (type == InfoType.BankInfo) {
            resList = user_bank_card_info
        } else if (type == InfoType.WorkInfo) {
            resList = user_work_info
        }
        return resList
    }
    fun getValue(key: String, type: InfoType = InfoType.PersonalInfo) : String {
        var resList = getList(type)
        return resList?.firstOrNull { it.key == key }?.value ?: ""
    }
    // Returns the name of the option whose id matches the item's stored value
    fun getDataName(key: String, type: InfoType = InfoType.PersonalInfo)
    : String {
        val resList = getList(type)
        val item = resList?.firstOrNull { it.key == key } ?: return ""
        val value = item.value ?: "-1"
        val id = item.data ?: return ""
        // The elvis binds before ==, so a null value becomes -1 and a non-numeric one becomes 0;
        // for example, "abc" picks the entry with id 0.
        return id.firstOrNull { it.id == value.toIntOrNull() ?: 0 }?.name ?: ""
    }
    /**
     * Same lookup as above, but over a list the caller passes instead of one chosen by InfoType.
     */
    fun getDataName(key: String, user_info_list: List<ItemInfo>?)
            : String {
        val resList = user_info_list
        val item = resList?.firstOrNull { it.key == key } ?: return ""
        val value = item.value ?: "-1"
        val id = item.data ?: return ""
        return id.firstOrNull { it.id == value.toIntOrNull() ?: 0 }?.name ?: ""
    }
}
