/*
 * Registration and password flags default to 0, and data defaults to empty.
 */
package com.weltafen.singa.howard.modules.beans

data class BeforeUserInfo(
    var already_register: Int = 0,
    var already_setting_password: Int = 0,
    var data: String = ""
)
