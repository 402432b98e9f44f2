/*
 * Modes of SettingPwdAct; their order matters because ordinals travel as the "type" extra.
 */
package com.weltafen.singa.howard.modules.login

enum class SettingPwdType {
    Register,
    ForgetPwd,
    Login
}
