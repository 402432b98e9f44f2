/*
 * Names the purpose of a pending login; None is the default.
 */
package com.weltafen.singa.howard.modules.login

enum class LoginType {
    Loan,
    UpdateMobile,
    LoginOriginalAccount,
    None
}
