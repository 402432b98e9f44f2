/*
 * Holds tip content with an is_show flag; both fields can be reassigned.
 */
package com.weltafen.singa.howard.modules.beans.order

data class TipsInfoBean(
    var is_show: Boolean,//是否显示
    var content: String
)
