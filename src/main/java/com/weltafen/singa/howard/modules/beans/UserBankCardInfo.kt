/*
 * Wraps bank card items in one reassignable, non-null list property.
 */
package com.weltafen.singa.howard.modules.beans

data class UserBankCardInfo( var user_bank_card_info: List<ItemInfo> )
