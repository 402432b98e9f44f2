/*
 * Lists the four user info categories: personal, work, contacts and bank.
 */
package com.weltafen.singa.howard.modules.userinfo

enum class InfoType {
    /*
        用户个人信息
     */
    PersonalInfo,
    /*
        工作信息
     */
    WorkInfo,
    /*
        联系人信息
     */
    ContactsInfo,
    /*
        银行信息
     */
    BankInfo
}
