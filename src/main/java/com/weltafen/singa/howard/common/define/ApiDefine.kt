/*
 * Holds the relative request paths for the app's server calls as compile-time string constants,
 * with a one-line description above most of them. Most paths follow "new/<module>/<action>", with
 * modules such as login, index, users, order, repayment, ad and public. A few use a version
 * segment instead, like "V1/service/liveness-auth-license", "V2/mmkfk" and "V5/orderList". Action
 * names mix camelCase, kebab-case and snake_case, so copy a path exactly rather than rebuilding it
 * from a pattern. None of the paths has a scheme, host or leading slash, so each is relative to
 * some base address and is not a full URL.
 */
package com.weltafen.singa.howard.common.define

/**
 * A stateless holder with no methods. Every member is a const val, so its string is inlined into
 * each caller at compile time, and an edited value only takes effect in code recompiled against
 * it. The order of entries carries no meaning, so a new path can be appended anywhere.
 */
object ApiDefine {


    /**
     * 网络请求链接
     */

    //判断当前token是否失效
    const val Token = "new/public/checkMnv"

    //发送验证码
    const val sendSMSCode = "new/login/sendCode"

    //发送语音验证码接口
    const val sendVoiceCode = "new/login/sendVoice"

    //发送WhatsApp验证码
    const val sendWhatsApp = "new/login/sendWaOtp"

    //忘记密码
    const val changePwd = "new/login/change-password"

    //跳过登录
    const val loginSkip = "new/login/skip"

    //首页数据
    const val homeIndex = "new/index/index"

    //邀请码
    const val inviteCode = "new/users/getUserReferralCode"

    //邀请记录列表
    const val inviteRecordList = "new/users/getUserReferralList"

    //邀请的权益要求
    const val inviteUserRight = "new/public/user_rights"

    //校验验证码
    const val checkCode = "new/login/checkCode"

    // 获取 liveness sdk license
    const val getFaceAuthLicense = "V1/service/liveness-auth-license"

    //查询订单状态
    const val getLoanDetail = "new/order/OrderDetail"

    //判断提交订单请求的参数
    const val getSubmitOrderCheck = "new/order/submitOrderCheck"

    //填写地址
    const val getVillageList = "V2/mmkfk"

    //提交商家信息
    const val submitMerchat = "new/order/submit-merchant"

    //根据ktp获取用户信息
    const val getUserInfoByKtp = "new/index/getUserInfoByKtp"

    //获取流程订单
    const val getHaveDoingOrder = "new/order/getHaveDoingOrder"

    //提现接口
    const val submitWithdraw = "new/order/submitWithdraw"

    //查询还款信息
    const val getRepayDetail = "new/repayment/getRepaymentDetailMerchant"

    //虚拟账户查询
    const val getOrderVa = "new/order/getOrderVa"

    //虚拟账户VA卡号查询
    const val getVaDetail = "new/order/getVaDetail"

    //查询虚拟用户是否已经付款
    const val queryOrderVaPayStatus = "new/order/queryOrderVaPayStatus"

    //检查用户信息
    const val checkUserInfo = "new/users/check-user-info"

    //查询会员等级信息
    const val getUserMember = "new/users/member"

    //用户奖金与积分
    const val userBonusesAndPoints = "new/users/getUserBonusesAndPoints"

    //积分试算
    const val trialCalculation = "new/order/coupon/trialCalculation"

    //获取会员等级切换说明
    const val getLevelDiscountInfo = "new/public/getLevelDiscountInfo"

    //广告配置接口
    const val getAdSetting = "new/ad/ad-setting"

    //获取用户信息百分比
    const val getPersonalInfoPercentage = "new/users/getPersonalInfoPercentage"

    //新的上传数据接口
    const val saveUserInfo = "new/users/savePersonalDataForPart"

    //清空用户信息
    const val clearUserInfo = "new/users/clear_user_info"

    //获取用户信息
    const val getPersonalInfo = "new/users/getPersonalInfo"

    //获取配置
    const val getSetting = "new/public/getSetting"

    //补充资料保存
    const val saveAdditionalInfo = "new/users/saveAdditionalInfo"

    //补充资料获取接口
    const val getAdditionalInfo = "new/users/getAdditionalInfo"

    //补充资料检查
    const val checkAdditionalInfo = "new/users/checkAdditionalInfo"

    //查询活体信息
    const val getLiveRes = "new/users/getLiveRes"

    //存储设备指纹
    const val saveTdData = "new/users/store-device-for-td"

    //查询活体策略
    const val getLiveStrategy = "new/index/liveStrategy"

    //活体接口答题后回调
    const val logLivenessCall = "new/users/logLivenessCall"

    //查询ktp是否已被注册
    const val getAlreadyRegisterKtp = "new/users/getAlreadyRegisterKtp"

    //展期申请预处理接口
    const val extensionPretreatment = "new/order/extensionPretreatment"

    //提交展期申请
    const val extensionApply = "new/order/extensionApply"

    /**
     * Sits under the index module beside homeIndex, getUserInfoByKtp and getLiveStrategy, but
     * unlike its neighbours it has no description comment, so this file does not state its
     * purpose.
     */
    const val notifyLiveArrearage = "new/index/notifyLiveArrearage"

    //新用户登录
    const val login = "new/login/login-by-phone-password"

    //设置新密码
    const val settingPwd = "new/login/setting-password"

    //新的第三方登录
    const val thirdLogin = "new/public/media-login"

    //错误上报接口
    const val errorCollect = "new/public/error-collect"

    //新的用户信息
    const val getUserCheckBeforeInfo = "new/login/getUserCheckBeforeInfo"
    //获取借款历史记录
    const val getLoanHistoryList = "V5/orderList"
    //广告观看记录上报
    const val postAddAdStatistics="new/ad/add-ad-statistics"
    //广告观看历史
    const val viewAdmobHistory="new/ad/view-admob-history"
    //获取广告观看次数
    const val getWatchAdInfo ="new/ad/get-admob-qualification"
    //观看广告增加卷码
    const val viewAdmobAddCoupon ="new/ad/view-admob-add-coupon"
}
