package com.weltafen.singa.howard.modules.login

/**
 * 验证码页面类型 枚举值
 */
enum class VerifyPhoneType {
    /**
     * Sent by ordinal, so reordering or inserting entries changes meanings.
     */
    Register,//注册
    ForgetPwd,//修改密码中的重置密码验证
    ChangeBank,//修改银行账户
    WithDraw,//修改钱包提现验证
    Login,//快捷登录过程中的验证码
    NoPwdAndSetPwd,//快捷登录过程中的设置密码
    ThirdLogin,//3方授权登录
}
