/*
 * Mutable string fields for one contact, each defaulting to empty.
 */
package com.weltafen.singa.howard.modules.userinfo

class ContactInfoRequestBean {
    var id:String = ""
    var ref_relationship_id:String = ""
    var name:String = ""
    var phone_number:String = ""
}
