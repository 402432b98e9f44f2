/*
 * Holds the string names of in-app notifications as constants. Each value matches its constant's
 * name except close_face_detect_fail, whose value ends in "_page", so code that matches on the raw
 * string must use the longer form. Spellings such as va_expried are part of the value and must
 * stay unchanged so that senders and receivers agree.
 */
package com.weltafen.singa.howard.common.define

object NotificationDefine {
    const val login_success = "login_success"
    const val log_out_success = "log_out_success"
    const val change_tab = "change_tab"
    const val show_old_sign = "show_old_sign"

    //更新额外的修改的红点
    const val update_additional_red_point = "update_additional_red_point"

    //上传ktp成功
    const val upload_ktp_success = "upload_ktp_success"

    //当认证ktp的时候，需要关闭face detect 的加载页面
    const val close_face_auth_loading_page = "close_face_auth_loading_page"

    //关闭face detect 失败页面
    const val close_face_detect_fail = "close_face_detect_fail_page"

    //ktp修改成功，需要修改homepage 的状态
    const val update_ktp_success = "update_ktp_success"

    //关闭订单详情
    const val close_order_detail = "close_order_detail"

    //借款成功,刷新主页
    const val loan_success = "loan_success"

    //直接刷新主页
    const val refresh_home = "refresh_home"

    //修改密码成功
    const val change_pwd_success = "change_pwd_success"

    //修改银行卡成功
    const val change_bank_success = "change_bank_success"

    //隐藏tab
    const val show_hide_tab = "show_hide_tab"

    //创建VA成功了 刷新首页
    const val create_va_success = "create_va_success"

    //提现成功了
    const val withdraw_success = "withdraw_success"

    //va 过期了
    const val va_expried = "va_expried"
}
