/*
 * App settings from the server; every field is a nullable string except the nested contact
 * details.
 */
package com.weltafen.singa.howard.modules.beans

data class AppSettingBean(
    val agreement_switch: String?,
    val alert_duration: String?,
    val bank_card_modify_time: String?,
    val contact_information: ContactInformation?,
    val defaults_selected: String?,
    val email_switch: String?,
    val one_key_login: String?,
    val sign_switch: String?,
    val sms_valid_duration: String?,
    val voice_switch: String?
)
