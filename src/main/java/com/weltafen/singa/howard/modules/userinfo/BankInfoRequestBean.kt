/*
 * Mutable string fields for a bank record, each defaulting to empty.
 */
package com.weltafen.singa.howard.modules.userinfo

class BankInfoRequestBean {

    var id: String = ""
    var ref_bank_id: String = ""
    var account_number: String = ""
    var pre_account_number: String = ""

}
