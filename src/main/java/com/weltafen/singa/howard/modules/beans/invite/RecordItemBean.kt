/*
 * Carries date, phone and type as strings; each may be null.
 */
package com.weltafen.singa.howard.modules.beans.invite

data class RecordItemBean(
    var date:String?,
    var phone:String?,
    var type:String?
)
