/*
 * Holds the names of stored keys; most are prefixed "key_", but old_lead_new_users_switch and
 * setting_passwd_skip_switch are not. Fixed keys are const values, while the get functions append
 * LoginModule.getUserId() each time they run, so every user's edited data sits under its own key
 * and the result follows whichever id is current. Some keys end with an underscore, such as
 * ignore, villages, level_raise and the getContactInfo result, so any suffix added after them
 * stays separated from the prefix.
 */
package com.weltafen.singa.howard.common.define

import com.weltafen.singa.howard.modules.login.LoginModule

object ShareContentDefine {
    const val user_phone = "key_user_phone"

    /**
     * The name and the value differ here: the key reads "key_version_".
     */
    const val ignore = "key_version_"//忽略更新版本
    const val skip_it = "key_skip_it"//忽略升级

    const val user_sign_protocol_url = "key_user_sign_protocol_url"//签约协议地址
    const val user_sign_protocol_expiration_days = "key_user_sign_protocol_expiration_days"//签约之后的过期时间
    const val login_token = "key_login_token"//登陆之后返回的数据
    const val user_id = "key_user_id"//用户userid

    //applist上报的开关
    const val applist_switch = "key_applist_switch"

    //所有的村名
    const val villages = "key_villages_with_cityid_"

    //用来记录显示出统一登录界面的
    const val login_protocol = "key_login_protocol"

    //银行卡修改时间间隔存储
    const val bank_card_modify_time = "key_bank_card_modify_time"

    //推荐渠道
    const val recommendChannel = "key_recommend_channel"

    //推荐人code
    const val recommendPeopleCode = "key_recommend_people_code"

    //适配老带新开关
    const val old_lead_new_users_switch ="old_lead_new_users_switch"

    //存储推荐链接
    fun getRecommendUrl() = "key_recommend_url_${LoginModule.getUserId()}"

    //存储用户编辑的信息
    fun getEditUserInfo() = "key_user_edit_info_${LoginModule.getUserId()}"

    //存储用户编辑的工作信息
    fun getWorkInfo() = "key_work_edit_info_${LoginModule.getUserId()}"

    //存储用户编辑的联系人
    fun getContactInfo() = "key_contact_edit_info_${LoginModule.getUserId()}_"

    //存储用户编辑的银行卡信息
    fun getEditBankInfo() = "key_bank_edit_info_${LoginModule.getUserId()}"

    //存储用户是否修改过密码
    fun getUserPasswordStatus() = "key_user_password_status_${LoginModule.getUserId()}"

    //代表相机的权限
    const val permission_camera = "key_permission_camera"

    //开关适用于设置密码跳过验证码登录的
    const val setting_passwd_skip_switch = "setting_passwd_skip_switch"

    //开关适用于升级页面的升级
    const val level_raise = "key_level_raise_"



}
