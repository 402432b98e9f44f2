package com.weltafen.singa.howard.modules.login

/**
 * 输入密码类型
 */
enum class InputPwdType {
    Input, // 直接输入
    Change, // 修改密码(先旧密码)
    InputNew,// 输入新密码 配合 Change 使用
}
