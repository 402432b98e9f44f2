/*
 * Nullable email and mobile contact details nested inside AppSettingBean.
 */
package com.weltafen.singa.howard.modules.beans

data class ContactInformation(
    val email: String?,
    val mobile: String?
)
