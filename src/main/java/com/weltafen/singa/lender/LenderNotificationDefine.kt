/*
 * Holds string keys for app-wide notification events such as login, logout, withdrawal and closing
 * the face-recognition pages. Each constant's string value is the event key, and
 * close_face_detect_fail's value ends in "_page", which its name lacks.
 */
package com.weltafen.singa.lender

object LenderNotificationDefine {
    /**
     * 登录成功
     */
    const val login_success = "login_success"

    /**
     * 退出登录
     */
    const val log_out_success = "log_out_success"
    /**
     * These constants have no doc comments, and each value is identical to its name.
     */
    const val upload_ktp_success = "upload_ktp_success"
    const val change_pwd_success = "change_pwd_success"
    const val show_old_sign = "show_old_sign"
    const val change_bank_success = "change_bank_success"
    const val create_va_success = "create_va_success"
    const val input_payment_password_success = "input_payment_password_success"
    const val withdraw_success = "withdraw_success"
    const val va_expried = "va_expried"
    const val loan_success = "loan_success"
    const val change_tab = "change_tab"

    /**
     * 关闭人脸识别 loading页面
     */
    const val close_face_auth_loading_page = "close_face_auth_loading_page"

    /**
     * 关闭人脸识别 检测失败页面
     */
    const val close_face_detect_fail = "close_face_detect_fail_page"
}
