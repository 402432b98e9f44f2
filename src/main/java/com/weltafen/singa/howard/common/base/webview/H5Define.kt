/*
 * Shared string constants: keys read from H5 messages and relative path segments of H5 pages, some
 * nested with a slash.
 */
package com.weltafen.singa.howard.common.base.webview

object H5Define {
    const val type="type"
    const val path = "path"              //额外参数
    const val title = "title"//H5标题
    const val url = "url"                //链接地址

    //获取公参
    const val add_common_param = "add_common_param"

    //路径模块区间
    const val h5_member = "member"  //个人中心
    const val h5_my_point = "member/points"  //我的积分
    const val h5_loan = "apply3"  //借款
    const val h5_invite_bonus = "mgm/bonus"  //邀请赚赏金
    const val h5_invite_record = "mgm/inviteRecord"  //邀请记录
}
